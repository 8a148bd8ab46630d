/*
 * An enemy bullet that flies in a straight line toward a point fixed when it is aimed. One of the
 * set overloads stores the start in cur and the target, computes the sprite rotation, and clears
 * finish. updateMoveTo then works out a per-call step on its first call and adds it to cur on
 * every call. draw picks texture and damage from type and renders at the object's x and y, rotated
 * by angle.
 */
package com.lanviro.banmaybay.skyforcecombat.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanviro.banmaybay.skyforcecombat.enemy.CannonV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.EnemyBoatV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;

public class BulletEnemyV1 extends BulletV1{
	Vector2 dir = new Vector2();
	Vector2 velocity = new Vector2();
	public  float speed;

	public float time_remove_bulletenemy;
	public Vector2 target;
	public Vector2 cur;
	boolean finish;
	public int type;
	TextureRegion region;
	public BulletEnemyV1() {
		state= STATE.LIFE;
	}
	
	public void set(GameObjectV1 enemy, PlayerV1 player) {
		// The target is the player's centre at the moment of aiming, so the bullet does not follow
		// the player's later movement.
		this.target = new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
		// The bullet starts at the enemy's horizontal centre, on the enemy's y coordinate.
		this.cur = new Vector2(enemy.getX() + enemy.getWidth() / 2, enemy.getY());
		// The angle of travel from cur toward target, in degrees, plus 90.
		angle = new Vector2(target).sub(cur).angle() + 90;
		// Fresh vectors and finish = false make the next updateMoveTo recompute the heading for
		// this new target.
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}
	
	public void set(EnemyBoatV1 boat, PlayerV1 player) {
		this.target = new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
		this.cur = new Vector2(boat.vecG.x, boat.vecG.y);
		angle = new Vector2(target).sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}
	public void set(float vtx1, float vty1, float vtx2, float vty2) {
		this.target = new Vector2(vtx2, vty2);
		this.cur = new Vector2(vtx1, vty1);
		angle = new Vector2(target).sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}
	public void set(CannonV1 cannon, PlayerV1 player, int type) {
		// Type 1 aims 10 units left of the player's centre and type 2 aims 10 units right, so a
		// pair of shots splits around the player. Any other value leaves the bullet's fields
		// unchanged.
		if(type == 1) {
			this.target = new Vector2(player.getX() + player.getWidth() / 2 - 10, player.getY() + player.getHeight() / 2);
			this.cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
			angle = new Vector2(target).sub(cur).angle() + 90;
			dir = new Vector2();
			velocity = new Vector2();
			finish = false;
		}
		if(type == 2) {
			this.target = new Vector2(player.getX() + player.getWidth() / 2 + 10, player.getY() + player.getHeight() / 2);
			this.cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
			angle = new Vector2(target).sub(cur).angle() + 90;
			dir = new Vector2();
			velocity = new Vector2();
			finish = false;
		}

	}


	public void updateMoveTo() {
		speed =350;
		if (!finish) {
			// This runs once per aim. The step is the unit direction times 350 times that frame's
			// delta, e.g. 350 × 1/60 ≈ 5.8 units, and later calls reuse that step whatever their
			// frame time.
			dir.set(target).sub(cur).nor(); // sub is subtraction
            velocity.set(dir).scl(speed * Gdx.graphics.getDeltaTime()); // scales vector by a scalar
            finish = true;
		}
		  cur.add(velocity);  // add velocity vector to cur
	}
		


public void draw(SpriteBatch batch) {
	// Types 1, 3 and 4 use bulletEnemy2 and type 2 uses bulletEnemy1, each with damage 5. Other
	// types keep the previous region and damage.
	switch (type) {
		case 1:
			region = LoadAnimationTextureV1.bulletEnemy2;
			damge = 5;
			break;
		case 2:
			region = LoadAnimationTextureV1.bulletEnemy1;
			damge = 5;
			break;
		case 3:
			region = LoadAnimationTextureV1.bulletEnemy2;
		damge = 5;
		break;
		case 4:
			region = LoadAnimationTextureV1.bulletEnemy2;
		damge = 5;
		break;
		default:
			break;
	}
	batch.draw(region,getX(),getY(),region.getRegionWidth()/2,region.getRegionHeight()/2,region.getRegionWidth(),region.getRegionHeight(),1,1,angle);
}

	@Override
	public void draw(SpriteBatch batch, TextureRegion region) 
	{
		super.draw(batch, region);   
        batch.draw(region, x - region.getRegionWidth() / 2, y - region.getRegionHeight() / 2);
	}
}
