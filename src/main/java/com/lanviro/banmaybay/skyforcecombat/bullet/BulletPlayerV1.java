/*
 * A player bullet that moves along its rotation angle on each update and draws a looping animation
 * rotated to match.
 */
package com.lanviro.banmaybay.skyforcecombat.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;

public class BulletPlayerV1 extends BulletV1 {
    public float time_bullet_player_remove;
    public Animation<TextureRegion> anim;
    public float speed1;
    float timetexture;
	public BulletPlayerV1() {
        damge = AssetsV1.damage_bullet;
        state= STATE.LIFE;
        
    }

    @Override
    public void update(float delta) {
       
        // Move the bullet along its rotation angle
        double speedX = Math.cos(Math.toRadians(angle+90)) * height * delta * speed1;
        double speedY = Math.sin(Math.toRadians(angle+90)) * height * delta * speed1;
        x   = (float) (x + speedX);
        y   = (float) (y + speedY);
    }		
	public void draw(SpriteBatch batch) {
        timetexture+= Gdx.graphics.getDeltaTime();
		// update reads this height, so the step size tracks the animation frame that was last
		// drawn.
		width=anim.getKeyFrame(timetexture, true).getRegionWidth();
		height=anim.getKeyFrame(timetexture, true).getRegionHeight();
        batch.draw(anim.getKeyFrame(timetexture, true),x,y,anim.getKeyFrame(timetexture, true).getRegionWidth()/2,anim.getKeyFrame(timetexture, true).getRegionHeight()/2,anim.getKeyFrame(timetexture, true).getRegionWidth(),anim.getKeyFrame(timetexture, true).getRegionHeight(),1,1,angle);
	}}
