/*
 * A flying boss descends two units per update until y reaches 600, then sweeps horizontally,
 * turning left once x exceeds 280 and right once x drops below 0. draw renders a health bar scaled
 * from blood and adds damage overlays as blood falls. While dead and time_remove is at most 2, it
 * shrinks and sinks the sprite with fire on it.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class BossFlyV1 extends BossV1{
	boolean moveleft;
	float xf,yf;
	public float blood;
	public float time_remove;
	float defaulBlood;
	public boolean addparticle;
	BitmapFont font;
	float widthblood;
	TextureRegion region;
	float time_effects;
	float statetime;
	public BossFlyV1() {
		moveleft=true;
		defaulBlood=1600;
		addparticle=true;
		font=new BitmapFont(Gdx.files.internal("font/score.fnt"),false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		score= MathUtils.random(200, 300);
		blood=defaulBlood;
		x=100;y=810;
		width=350;
		height=230;
		dx=0;dy=-2;
	}
	@Override
	public void update(float delta) {
		super.update(delta);
		if(y<=600) {
			dy=0;
			// moveleft acts as a one-frame latch: when true, dx becomes +1 and the flag clears, so
			// after the x<0 bounce the boss heads right until x exceeds 280.
			if(moveleft) {
				dx=1;moveleft=false;
			}
			if(x>280 && !moveleft) {
				dx=-1;
			}
			if(x<0 && !moveleft) {
				dx=1;moveleft=true;
			}
		}
		// xf and yf hold the position before this frame's move; the death animation draws its fire
		// from them.
		xf=x;yf=y+15;
		x+=dx;y+=dy;
	}
	public void draw(SpriteBatch sb,boolean running,float delta) {
		// Bar width is blood as a fraction of 1600 times 52 pixels, e.g. 800 blood gives 26
		// pixels.
		widthblood=blood/defaulBlood*52;
		if(running) {
			// statetime advances only while running, freezing the animations during a pause.
			statetime+=Gdx.graphics.getDeltaTime();
		}
		if(boss_state==BossV1.BOSS_STATE.DIE) {
			if(time_remove<=2) {
				// Each dying frame drops the sprite 2 units and shrinks it by one pixel in width
				// and height, with the fire offsets drifting along.
				y-=2;width-=1;height-=1;xf-=0.4;yf-=2.1;
				sb.draw(LoadAnimationTextureV1.boss1.getKeyFrame(0.3f, false), x, y,width,height);
				sb.draw(LoadAnimationTextureV1.fire1.getKeyFrame(statetime, true), xf+100, yf+33,width/6.8f,height/1.7f);
				sb.draw(LoadAnimationTextureV1.fire1.getKeyFrame(statetime, true), xf+200, yf+33,width/6.8f,height/1.7f);
			}
		}else {
			sb.draw(LoadAnimationTextureV1.bossShadow.getKeyFrame(statetime, true), x+40, y-30);
			sb.draw(LoadAnimationTextureV1.boss1.getKeyFrame(statetime, true), x, y);
			sb.draw(LoadAnimationTextureV1.nonBloodboss, x+127, y+100);
			sb.draw(LoadAnimationTextureV1.bloodBoss, x+128,y+101, widthblood, 8);
			font.draw(sb,String.valueOf((int)blood)+"/"+String.valueOf((int)defaulBlood), x+128, y+120);
			// The 0.5 scale is set after the text is drawn, so it takes effect from the next
			// frame.
			font.getData().setScale(0.5f);
			// Overlays stack as blood falls: damage marks at 1000, one fire at 800, a second at
			// 300.
			if(blood<=1000) {
				sb.draw(LoadAnimationTextureV1.vetbanboss, x, y);
			}
			if(blood<=800) {
				sb.draw(LoadAnimationTextureV1.fire1.getKeyFrame(statetime, true), x+100, y+33);
			}
			if(blood<=300) {
				sb.draw(LoadAnimationTextureV1.fire1.getKeyFrame(statetime, true), x+200, y+33);
			}
		}
	}
}
