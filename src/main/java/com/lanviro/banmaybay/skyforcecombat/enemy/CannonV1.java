/*
 * A ground cannon that scrolls down with the map and, while alive, counts up running time until it
 * flags itself ready to fire. The constructor picks one of two looks at random; type 1 also draws
 * a barrel rotated toward the player each frame, and type 2 draws no barrel. Both keep vecG as the
 * point a caller can use as the shot origin. Once state is set to DIE from outside, draw shows the
 * wreck with an explosion for its first second.
 */
package com.lanviro.banmaybay.skyforcecombat.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class CannonV1 extends GameObjectV1 {
	public enum CannonState {
		LIFE,
		DIE
	}
	public CannonState state;
	float anglegun;
	/**
	 * Turns true once time_fire exceeds 3 seconds, and also switches the barrel sprite to
	 * daudanphao.
	 */
	public boolean fire=false; 
	public float blood;
	public int type;
	TextureRegion sung, locot2die;
	/**
	 * timeremove runs only in DIE and time_fire only in LIFE, both only while running, so pausing
	 * freezes them.
	 */
	public float timeremove,time_fire;
	public int  score;
	TextureRegion region;
	/**
	 * vecP is scratch: the sub call overwrites it with the direction from vecG to the player.
	 */
	public Vector2 vecP,vecG, getG;
	
	public CannonV1(float  xCannon, float yCannon,float bloodEnemy){
		state=CannonState.LIFE;
		this.x=xCannon;
		this.y=yCannon;
		this.blood=bloodEnemy;
		// Inclusive, so type is 1 or 2 with equal odds.
		type=MathUtils.random(1, 2);
		this.score=MathUtils.random(30, 40);
		if(type==1){
			region=LoadAnimationTextureV1.phao;
		}else{
			region=AssetsV1.atlasMap.findRegion("locot2");
			locot2die=AssetsV1.atlasMap.findRegion("locot2die");
		}
		
		width=region.getRegionWidth();
		height=region.getRegionHeight();
		vecP=new Vector2();
		vecG=new Vector2();
		getG=new Vector2();
		
	}
	public void draw(SpriteBatch batch,PlayerV1 player, boolean running){
		switch(state){
		case LIFE:
			batch.draw(region,x, y);
			if(running){
				time_fire+=Gdx.graphics.getDeltaTime();
				if(time_fire>3)fire=true;
			}
			
			if(fire)sung=LoadAnimationTextureV1.daudanphao;else sung=LoadAnimationTextureV1.sungphao;
			if(type==1){
				
			vecP.set(player.getX()+player.getWidth()/2, player.getY()+player.getHeight()/2);
			vecG.set(x+LoadAnimationTextureV1.sungphao.getRegionWidth()/2,y+region.getRegionHeight()/2-10);
			// angle() is in degrees from the +x axis; adding 90 maps a player straight below (270)
			// to rotation 360, i.e. the unrotated barrel sprite.
			anglegun=vecP.sub(vecG).angle()+90;	
			batch.draw(sung, x
					 +7, y-20,29f, 50f,LoadAnimationTextureV1.sungphao.getRegionWidth(),LoadAnimationTextureV1.sungphao.getRegionHeight(), 1, 1,anglegun);
				
			}else{
				// Type 2 has no turning barrel, so the shot origin is a fixed offset from the
				// corner.
				vecG.set(x+62,y+64);
			}
			

			break;
		case DIE:
			if(running)timeremove+=Gdx.graphics.getDeltaTime();
			if(type==1){
				batch.draw(region,x, y);
				if(timeremove<1)batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(timeremove,true), x-30, y-34);
			}else{
				batch.draw(locot2die,x,y);
				if(timeremove<1)batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(timeremove,true), x, y);
			}
			
			break;
		}
		
		
	}
	

	
	@Override
	public void update(float deltaTime) {
		// Moves by the scroll speed per call, not scaled by deltaTime, so the cannon stays fixed
		// to the scrolling background.
		y-=AssetsV1.speedBackground;
	}

}
