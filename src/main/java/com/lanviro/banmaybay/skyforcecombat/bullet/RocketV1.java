/*
 * A player rocket that follows a BenzierV1 curve from the top centre of the player toward a fixed
 * point on screen, then shows an explosion. draw advances and renders it in both states, as in the
 * boss rocket, and passing run as false holds it still.
 */
package com.lanviro.banmaybay.skyforcecombat.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.hs.BenzierV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class RocketV1 extends GameObjectV1{
	public enum ROCKET_STATE{
		LIFE,
		EXPLOSION
	}
	public ROCKET_STATE rocket_state;
	public BenzierV1 benzier;
	public float time_exp;
	public float time_draw;
	public float timeremove;
	float damage;
	TextureRegion region;
	public float speed;
	public int type;
	Vector2[] p;
	public RocketV1(PlayerV1 player, int rocket) {
		type =rocket;
		rocket_state =ROCKET_STATE.LIFE;
		switch (rocket) {
		case 1:
			// Type 1 bends left through a control point 200 left of and 300 above the player's x
			// and y, and ends at (100, 600). Type 2 bends right by 250 and ends at (300, 700). The
			// endpoints are absolute, so each type lands in the same place wherever the player
			// fires.
			p = new  Vector2[] {new Vector2(player.getX()+player.getWidth()/2,player.getY()+player.getHeight()),
    				  new Vector2(player.getX()-200,player.getY()+300),
    				  			  new Vector2(100,600)};
			break;
		case 2:
			p = new  Vector2[] {new Vector2(player.getX()+player.getWidth()/2,player.getY()+player.getHeight()),
					  new Vector2(player.getX()+250,player.getY()+300),
					  			  new Vector2(300,700)};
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
				time_draw+=Gdx.graphics.getDeltaTime();
		        benzier.update(delta);
				x=benzier.x;
				y=benzier.y;
			}
			// This uses the same rocket animation as the boss rocket.
			region = LoadAnimationTextureV1.bulletboss2.getKeyFrame(time_draw, true);
			batch.draw(region,x,y,region.getRegionWidth()/2,region.getRegionHeight()/2,region.getRegionWidth(),region.getRegionHeight(),1,1,benzier.getAngle());
			break;
		case EXPLOSION:
			if (run) {			
					time_exp+=Gdx.graphics.getDeltaTime();
			}
			// The explosion is 400 units square, larger than the boss rocket's 250. Width and
			// height are updated so the object's reported size matches the drawn blast.
			batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_exp, true),x-150,y-150,400,400);
			width=400;
			height=400;
			break;
		}

	}
	
}
