/*
 * A gunboat that drifts down the screen, draws two wake animations, its hull and a gun turret
 * turned toward the player. Each LIFE draw recomputes vecG, the turret pivot, and getG, the muzzle
 * tip, for the caller to use when spawning shots. bullet, blood and state are set or read from
 * outside. After state becomes DIE, the wreck sinks more slowly and shows a one-second explosion.
 */
package com.lanviro.banmaybay.skyforcecombat.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class EnemyBoatV1 extends GameObjectV1 {
	public enum STATEENEMYBOAT{
	LIFE,
	DIE;}
	public STATEENEMYBOAT state;
	public float timeremove;
	/**
	 * Advanced by the passed deltaTime even when not running, unlike timeremove, so the waves keep
	 * animating while paused.
	 */
	float time_wave;
	public float time_bullet_enemy;
	public boolean bullet;
	public float blood;
	public int score;
	TextureRegion region;
	public Vector2 vecP,vecG, getG;
	public boolean isKilled,particle;
	float anglegun;
	
	public EnemyBoatV1(float x, float y,float blood,boolean fire){
		
		this.x=x;
		this.y=y;
		state=STATEENEMYBOAT.LIFE;
		this.blood=blood;
		// Stores the constructor's fire flag as bullet.
		this.bullet=fire;
		this.score=MathUtils.random(50, 70);
		region=LoadAnimationTextureV1.thuyen1;
		width=region.getRegionWidth();
		height=region.getRegionHeight();
		vecP=new Vector2();
		vecG=new Vector2();
		getG=new Vector2();
	}
	
	public void draw(SpriteBatch batch, float deltaTime,boolean running,PlayerV1 player){
		switch(state){
		case LIFE:
			time_wave+=deltaTime;
			
			vecP.set(player.getX()+player.getWidth()/2, player.getY()+player.getHeight()/2);
			vecG.set(x+LoadAnimationTextureV1.gunBoat.getRegionWidth()/2,y+region.getRegionHeight()/2-10);
			// sub overwrites vecP with the direction toward the player; adding 90 degrees maps a
			// player straight below (angle 270) to the unrotated gun sprite.
			anglegun=vecP.sub(vecG).angle()+90;
			
			// The muzzle is 68 along the barrel, which points at the player: anglegun less 90, in
			// degrees.
			getG.set(vecG.x+MathUtils.cosDeg(anglegun-90)*68,vecG.y+MathUtils.sinDeg(anglegun-90)*68);
			// Both waves use height -104 and so draw flipped vertically; the first also has width
			// -67 and flips horizontally, which makes the two wakes mirror images on either side
			// of the hull.
			batch.draw(LoadAnimationTextureV1.wave1.getKeyFrame(time_wave,true),x
					+70, y+90,-67f, -104f);
			batch.draw(LoadAnimationTextureV1.wave1.getKeyFrame(time_wave,true),x-40, y+90,67f, -104f);			
			
			batch.draw(region,x, y);			
			// The rotation origin (gun width/2, hull height/2 - 10) matches the offsets used for
			// vecG, so the gun turns about the same pivot the aim is computed from.
			batch.draw(LoadAnimationTextureV1.gunBoat,x+width/2-LoadAnimationTextureV1.gunBoat.getRegionWidth()/2,y+height/2-LoadAnimationTextureV1.gunBoat.getRegionHeight(),
					LoadAnimationTextureV1.gunBoat.getRegionWidth()/2,region.getRegionHeight()/2-10,
					LoadAnimationTextureV1.gunBoat.getRegionWidth(),LoadAnimationTextureV1.gunBoat.getRegionHeight(), 1, 1,anglegun);
			
			break;
		case DIE:
			if(running)timeremove+=Gdx.graphics.getDeltaTime();
			// getKeyFrame without looping, so the explosion plays through once over the first
			// second.
			if(timeremove<1){
				batch.draw(LoadAnimationTextureV1.thuyen1die,x, y);
				batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(timeremove), x-50, y-40);
			}else{
				batch.draw(LoadAnimationTextureV1.thuyen1die,x, y);
			}
			break;
		}
		
	}
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		// Per call, not scaled by deltaTime: 1.5 units while alive, 1 after death.
		if (state==STATEENEMYBOAT.DIE) {y--;} else y-=1.5;
		
		
	}

}
