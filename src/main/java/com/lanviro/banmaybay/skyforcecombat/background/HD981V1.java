/*
 * A map object that drifts down with the background by AssetsV1.speedBackground each update. It
 * draws its normal atlas region while blood is above zero. After that it draws the wreck region,
 * plus, for its first second, three 400x400 explosion frames placed at steps of 50 from the
 * object's position.
 */
package com.lanviro.banmaybay.skyforcecombat.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;

public class HD981V1 extends GameObjectV1 {
	public float blood=100;
	TextureRegion region;
	TextureRegion regiondie;
	public HD981V1(float x,float y){
		this.x=x;
		this.y=y;
		width=321;
		height=50;
		region= AssetsV1.atlasMap.findRegion("hd981");
		regiondie=AssetsV1.atlasMap.findRegion("hddie");
	}
	@Override
	public void update(float delta){
		super.update(delta);
		y=y-AssetsV1.speedBackground;
	}
	float time_die;
	public void draw(SpriteBatch batch,PlayScreenV1 playscreen){
		if(blood>0)
			batch.draw(region,x,y);
		else{
			batch.draw(regiondie,x,y);
			// time_die advances only when draw runs, so the one-second explosion window counts
			// drawn frames' delta time.
			time_die+=Gdx.graphics.getDeltaTime();
			if(time_die<1){
				batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_die,true),x+50,y,400,400);
				batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_die,true),x+100,y+50,400,400);
				batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_die,true),x+150,y+100,400,400);
			}
		}
	}
	@Override
	public Rectangle Bounds(){
		// The hit box is offset from the drawing position: at x = 0, y = 0 it spans x 96 to 417
		// and y 140 to 190. The same inherited rectangle is reused and overwritten on each call.
		bounds.x=x+96;
		bounds.y=y+140;
		bounds.height=height;
		bounds.width=width;
		return bounds;
	}
}
