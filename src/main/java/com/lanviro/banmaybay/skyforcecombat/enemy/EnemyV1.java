/*
 * A flying enemy whose position comes from an AirLineV1 Bézier path. It is created empty and
 * configured by set, which must run before draw because draw reads airline and region. Each
 * running draw steps the path, copies its point into x and y, and rotates the sprite and its
 * shadow to the path angle. Enemies rolled as gift carriers also position and draw the screen's
 * shared in and on actors on top. Once the caller sets DIE, draw shows an explosion from
 * timeremove.
 */
package com.lanviro.banmaybay.skyforcecombat.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.screen.HelpScreenV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;

public class EnemyV1 extends GameObjectV1 {
	public enum STATEENEMY {
		LIFE, DIE
	}

	public STATEENEMY state;
	/**
	 * This private timer, not time_remove, is the one the DIE branch advances.
	 */
	float timeremove;
	public float time_draw, time_remove;
	public float blood;
	public float damge;
	public float time_bullet_enemy;
	public boolean isKilled;
	public boolean creatbul;
	public int score;
	public int gift;
	public float speed;
	public int enemytype;
	public int typebulletenemy;
	public int playsound;
	TextureRegion region;
	float timeupdate;
	AirLineV1 airline;

	public EnemyV1() {
		creatGift = false;
		creatNote = true;
		playsounddie = false;
	}

	/**
	 * Resets every per-spawn field, so the same object can be reconfigured for a new path.
	 */
	public void set(int typeairline, float blood, float damge,
			int typeBulletenemy, int score, int enemytype, boolean creatbul) {
		this.state = STATEENEMY.LIFE;
		// Inclusive 1–8, so gift == 2 gives about a one-in-eight chance of a gift carrier.
		gift = MathUtils.random(1, 8);
		airline = new AirLineV1(typeairline);
		this.blood = AssetsV1.HESOMAU + blood;
		this.damge = AssetsV1.HESODAMGE / 2 + damge;
		this.typebulletenemy = typeBulletenemy;
		// Score is rolled here from 20 to 30 inclusive.
		this.score = MathUtils.random(20, 30);
		this.enemytype = enemytype;
		// A gift carrier takes the gift sprite regardless of enemytype; an enemytype outside 1–5
		// keeps whatever region the object already had.
		if (gift == 2)
			this.region = LoadAnimationTextureV1.enemygift;
		else
			switch (this.enemytype) {
			case 1:
				this.region = LoadAnimationTextureV1.enemy1;
				break;
			case 2:
				this.region = LoadAnimationTextureV1.enemy2;
				break;
			case 3:
				this.region = LoadAnimationTextureV1.enemy3;
				break;
			case 4:
				this.region = LoadAnimationTextureV1.enemy4;
				break;
			case 5:
				this.region = LoadAnimationTextureV1.enemy5;
				break;

			}

		// Size follows whichever region was chosen, so the gift sprite's size applies to carriers.
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		this.creatbul = creatbul;
	}

	public void draw(SpriteBatch batch, float deltaTime, boolean running,
			PlayScreenV1 playscreen) {
		switch (state) {
		case LIFE:
			if (running) {
				// The path advances only while running, so a paused game freezes the enemy in
				// place while still drawing it.
				airline.benzier.update(deltaTime);
				x = airline.benzier.x;
				y = airline.benzier.y;
			}
			// Fixed 50×29 shadow, offset (60,-30) from the path point and turned with the same
			// angle as the plane.
			batch.draw(LoadAnimationTextureV1.enemyshadow,
					airline.benzier.x + 60, airline.benzier.y - 30,
					region.getRegionWidth() / 2, region.getRegionHeight() / 2,
					50, 29, 1, 1, airline.benzier.getAngle());
			batch.draw(region, x, y, region.getRegionWidth() / 2,
					region.getRegionHeight() / 2, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, airline.benzier.getAngle());
			// in and on belong to the screen and are shared, so each carrier moves them to its own
			// spot before drawing. They advance a fixed 0.05 per draw rather than by deltaTime.
			if (gift == 2) {
				playscreen.in.setPosition(x - 26, y - 28);
				playscreen.on.setPosition(x - 26, y - 28);
				playscreen.in.act(0.05f);
				playscreen.on.act(0.05f);
				playscreen.in.draw(batch, 1);
				playscreen.on.draw(batch, 1);
			}

			break;
		case DIE:
			if (running)
				timeremove += Gdx.graphics.getDeltaTime();
			batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(timeremove),
					x - 60, y - 64);
			break;
		}
	}

	/**
	 * Same behaviour as the PlayScreenV1 overload, but without the shadow and with the gift actors
	 * taken from the help screen.
	 */
	public void draw(SpriteBatch batch, float deltaTime, boolean running,
			HelpScreenV1 helpscreen) {
		switch (state) {
		case LIFE:
			if (running) {
				airline.benzier.update(deltaTime);
				x = airline.benzier.x;
				y = airline.benzier.y;
			}

			batch.draw(region, x, y, region.getRegionWidth() / 2,
					region.getRegionHeight() / 2, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, airline.benzier.getAngle());
			if (gift == 2) {
				helpscreen.in.setPosition(x - 26, y - 28);
				helpscreen.on.setPosition(x - 26, y - 28);
				helpscreen.in.act(0.05f);
				helpscreen.on.act(0.05f);
				helpscreen.in.draw(batch, 1);
				helpscreen.on.draw(batch, 1);
			}

			break;
		case DIE:
			if (running)
				timeremove += Gdx.graphics.getDeltaTime();
			batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(timeremove),
					x - 60, y - 64);
			break;
		}

	}

	/**
	 * Defaults set in the constructor: creatGift false, creatNote true, playsounddie false.
	 */
	public boolean creatGift;
	public boolean creatNote;
	public boolean playsounddie;

	@Override
	public void update(float deltaTime) {
		// Adds nothing to the superclass; this class moves only inside draw.
		super.update(deltaTime);
	}
}
