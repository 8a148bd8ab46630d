/*
 * A boss rocket that follows a BenzierV1 curve through three points fixed at firing time, then
 * shows an explosion. draw both advances and renders it. In LIFE it steps the curve and copies its
 * position; in EXPLOSION it plays the explosion animation. Passing run as false freezes motion and
 * animation but still draws the rocket.
 */
package com.lanviro.banmaybay.skyforcecombat.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.boss.BossFlyV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.hs.BenzierV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class RocketBossV1 extends GameObjectV1{
	public enum ROCKETBOSS_STATE{
		LIFE,
		EXPLOSION
	}
	public ROCKETBOSS_STATE rocket_state;
	public BenzierV1 benzier;
	public float time_exp;
	public float time_draw;
	public float timeremove;
	float damage;
	TextureRegion region;
	public float speed;
	public int type;
	Vector2[] p;
	public RocketBossV1(PlayerV1 player, BossFlyV1 boss, int rocket) {
		type =rocket;
		rocket_state =ROCKETBOSS_STATE.LIFE;
		switch (rocket) {
		case 1:
			// Type 1 starts at the boss's bottom centre and bends through a control point at the
			// boss's x minus 200 and y plus 300. It ends where the player stood when it was fired.
			p = new  Vector2[] {new Vector2(boss.getX()+boss.getWidth()/2,boss.getY()),
    				  new Vector2(boss.getX()-200,boss.getY()+300),
    				  new Vector2(player.getX()+player.getWidth()/2,player.getY())};
			break;
		case 2:
			// Type 2 bends the other way, with its control point at the boss's x plus 250.
			p = new  Vector2[] {new Vector2(boss.getX()+boss.getWidth()/2,boss.getY()),
					  new Vector2(boss.getX()+250,boss.getY()+300),
					  new Vector2(player.getX()+player.getWidth()/2,player.getY())};
			break;
		default:
			break;
		}
        benzier = new BenzierV1(p);
         damage = 100;
          speed = 0.1f;
	}
	public void draw(SpriteBatch batch,float delta,boolean run) {
		switch (rocket_state) {
		case LIFE:
			if (run) {	
				// The animation clock uses the frame delta from Gdx, while the curve advances by
				// the delta passed in.
				time_draw+=Gdx.graphics.getDeltaTime();
		        benzier.update(delta);
				x=benzier.x;
				y=benzier.y;
			}
			region = LoadAnimationTextureV1.bulletboss2.getKeyFrame(time_draw, true);
			batch.draw(region,x,y,region.getRegionWidth()/2,region.getRegionHeight()/2,region.getRegionWidth(),region.getRegionHeight(),1,1,benzier.getAngle());
			break;
		case EXPLOSION:
			if (run) {			
					time_exp+=Gdx.graphics.getDeltaTime();
			}
			// The explosion is drawn 250 units square, shifted 150 down and left of the rocket's
			// last position, and width and height are set to match.
			batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_exp, true),x-150,y-150,250,250);
			width=250;
			height=250;
			break;
		}

	}
	
}
