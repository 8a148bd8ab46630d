/*
 * Animated boss bullet that flies along its angle. While alive it is drawn as a rotated animation
 * frame, and once it leaves the LIFE state it is drawn as an explosion frame. set prepares it for
 * use and picks a random gift from 1 to 4.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public  class BulletBossFlyV1 extends BulletV1 {
    public Animation<TextureRegion> anim;
    public float blood=35;
    public float time_remove;
    TextureRegion region;
    public int type;
    public int gift;
    float sttime;
    /**
     * Resets the bullet for use: 10 damage, a 25 by 39 size and LIFE state.
     */
    public void set(){
        type=1;damge=10;
        state= BulletV1.STATE.LIFE;
        width=25;height=39;
        gift= MathUtils.random(1,4);
    }
    @Override
    public void update(float dt){
        super.update(dt);
        // Direction is -90 minus angle. At angle 0 that is straight down, and with height 39 the
        // bullet moves 39 × 5 = 195 units per second. At angle 90 it moves left.
        x=(float)(x+Math.cos(Math.toRadians(-90-angle))*height*dt*5);
        y=(float)(y+Math.sin(Math.toRadians(-90-angle))*height*dt*5);

    }
    public void draw(SpriteBatch batch, boolean started, BossFlyV1 boss){
        if(started){
            // The animation clock advances only after the round has started, so before that the
            // first frame shows.
            sttime+= Gdx.graphics.getDeltaTime();
        }
        if(state== BulletV1.STATE.LIFE){
            region=anim.getKeyFrame(sttime,true);
            // The frame is rotated by -angle about its centre so the sprite matches its heading.
            batch.draw(region,x,y,region.getRegionWidth()/2,region.getRegionHeight()/2,region.getRegionWidth(),region.getRegionHeight(),1,1,-angle);
        }else {
            // The explosion frame is chosen by time_remove, which this class never advances.
            region=LoadAnimationTextureV1.explosion.getKeyFrame(time_remove,true);
            batch.draw(region,x-30,y-40);
        }

    }
}
