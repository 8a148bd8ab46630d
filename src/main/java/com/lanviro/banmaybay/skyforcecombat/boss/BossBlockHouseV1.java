/*
 * A fortress boss that slides down from above the screen and stops once y drops below 380. It can
 * then be damaged through five turrets held in arrGun. update moves the body and repositions each
 * turret relative to it. It also applies player bullet and rocket damage and counts turret deaths;
 * five deaths switch the boss to DIE. Turret five waits five seconds, rises, charges for a second,
 * launches a volley of five rockets of types 1 to 5, then sinks back. draw renders the body, the
 * turrets, those rockets and the charging effect.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletPlayerV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.RocketV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;

import java.util.Iterator;

public class BossBlockHouseV1 extends BossV1 {
	/**
	 * Timers in seconds: time_sung5_readly counts toward the five second wait before turret five
	 * rises, time_sung5fire counts the one second charge before the volley, and time_boss_exp
	 * drives the death explosions.
	 */
	float time_boss_exp,time_sung5_readly,time_sung5fire,time_rungmanhinh;
	float y_sung5;
	/**
	 * drawlade turns true once the body has stopped and is never cleared; side turrets take bullet
	 * damage only after that. sung5_fire is set while turret five is fully raised, down_sung5
	 * while it sinks back.
	 */
	boolean sung5_fire,drawlade,down_sung5;
	TextureRegion region,regiondie;
	Array<GunBlockHouseV1>arrGun;
	Array<RocketBossBlockhouseV1>arrrocketboss;
	GunBlockHouseV1 sung1,sung2,sung3,sung4,sung5;
	float anim_sung5;
	/**
	 * Each turret is counted here only once, because the increment is guarded by the turret still
	 * being in LIFE.
	 */
	int countdie;
	public float time_boss_blockhouse_die;
	public BossBlockHouseV1() {
		boss_state=BOSS_STATE.LIFE;
		// Starts above the visible area at y=810 and descends one unit per update through dy=-1.
		x=80;y=810;
		dy=-1;
		score= MathUtils.random(200, 300);
		region=AssetsV1.atlasMap.findRegion("locot");
		regiondie=AssetsV1.atlasMap.findRegion("locotdie");
		arrGun=new Array<GunBlockHouseV1>();
		arrrocketboss=new Array<RocketBossBlockhouseV1>();
		sung1=new GunBlockHouseV1(x, y, 1,AssetsV1.atlasMap.findRegion("sunglocot1"),AssetsV1.atlasMap.findRegion("sunglocot1d"),AssetsV1.atlasMap.findRegion("sunglocot1s"),200);
		sung2=new GunBlockHouseV1(x, y, 2,AssetsV1.atlasMap.findRegion("sunglocot2"),AssetsV1.atlasMap.findRegion("sunglocot2d"),AssetsV1.atlasMap.findRegion("sunglocot2s"),300);
		sung3=new GunBlockHouseV1(x, y, 3,AssetsV1.atlasMap.findRegion("sunglocot3"),AssetsV1.atlasMap.findRegion("sunglocot3d"),AssetsV1.atlasMap.findRegion("sunglocot3s"),400);
		sung4=new GunBlockHouseV1(x, y, 4,AssetsV1.atlasMap.findRegion("sunglocot4"),AssetsV1.atlasMap.findRegion("sunglocot4d"),AssetsV1.atlasMap.findRegion("sunglocot4s"),200);
		sung5=new GunBlockHouseV1(x, y, 5,AssetsV1.atlasMap.findRegion("sunglocot5"),AssetsV1.atlasMap.findRegion("sunglocot5d"),AssetsV1.atlasMap.findRegion("sunglocot5s"),700);
		arrGun.add(sung1);
		arrGun.add(sung2);
		arrGun.add(sung3);
		arrGun.add(sung4);
		arrGun.add(sung5);
	}
	
	/**
	 * Rockets are only added while the boss is alive, so a volley after death adds nothing.
	 */
	private void creatrocketboss(int type, PlayScreenV1 playscreen) {
		if(boss_state==BossV1.BOSS_STATE.LIFE) {
			RocketBossBlockhouseV1 rocket=new RocketBossBlockhouseV1(playscreen.player, this, type);
			arrrocketboss.add(rocket);
		}
	}
	
	/**
	 * Advances, draws and culls the boss rockets; it is called from draw, so rocket motion is tied
	 * to rendering, and rocket time only advances while running.
	 */
	public void rocketboss(SpriteBatch batch,float delta, boolean running, PlayScreenV1 playscreen) {
		Iterator<RocketBossBlockhouseV1>iterator=arrrocketboss.iterator();
		while (iterator.hasNext()) {
			RocketBossBlockhouseV1 rocket=iterator.next();
			if(running) {
				rocket.time_draw+=rocket.speed*delta;
			}
			rocket.draw(batch, rocket.time_draw,running);
			// Leaving the box from -100 to 800 vertically or -100 to 680 horizontally turns the
			// rocket into an explosion, which is removed just under a second later.
			if(rocket.getY()<=-100 || rocket.getY()>=800 || rocket.getX()<-100 || rocket.getX()>680) {
				rocket.rocket_state=RocketBossBlockhouseV1.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
			if(rocket.rocket_state==RocketBossBlockhouseV1.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION) {
				// Uses the global frame delta rather than the delta argument, and is not gated on
				// running, so this countdown continues while paused.
				rocket.timeremove+=Gdx.graphics.getDeltaTime();
				if(rocket.timeremove>0.99f) {
					iterator.remove();
				}
			}
			//va cham voi player
			if(rocket.Bounds().overlaps(playscreen.player.Bounds()) && rocket.rocket_state==RocketBossBlockhouseV1.ROCKETBOSSBLOCKHOUSE_STATE.LIFE) {
				// Only a live rocket can hit, and switching it to EXPLOSION at once keeps it from
				// hitting again on later frames.
				playscreen.bloodplayer-=50;
				rocket.rocket_state=RocketBossBlockhouseV1.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
		}
	}
	
	public void update(float delta,PlayScreenV1 playScreen) {
		playScreen.creatlocot=false;
		if(playScreen.running) {
			time_rungmanhinh+=delta;
		}
		// The body moves by dy until y falls below 380; dy is then zeroed, so the body stays there
		// and the scrolling background is stopped.
		y+=dy;
		if(y<380) {
			drawlade=true;
			if(playScreen.running) {
				time_sung5_readly+=delta;
			}
			dy=0;
			AssetsV1.speedBackground=0;
			//ve tinh sung thu 5
			if(time_sung5_readly>5) {
				if(sung5.state==GunBlockHouseV1.BlockHouseGun.LIFE) {
					y_sung5+=1;
					if(y_sung5>y+100) {
						y_sung5=y+100;
						sung5_fire=true;
					}
				}
			}
			//neu bat dau ban thu 5
			if(sung5_fire) {
				time_sung5fire+=delta;
				// After one more second the five rockets launch and every turret-five timer
				// resets, so the cycle repeats. If turret five has died, no volley is launched and
				// sung5_fire stays set.
				if(time_sung5fire>1) {
					if(sung5.state==GunBlockHouseV1.BlockHouseGun.LIFE) {
						creatrocketboss(1, playScreen);
						creatrocketboss(2, playScreen);
						creatrocketboss(3, playScreen);
						creatrocketboss(4, playScreen);
						creatrocketboss(5, playScreen);
						sung5_fire=false;
						anim_sung5=0;
						time_sung5fire=0;
						time_sung5_readly=0;
						down_sung5=true;
					}
				}
			}
			//neu nap tinh sung5
			if(down_sung5) {
				y_sung5-=1;
				// Sinks back to the resting offset y+43, the same spot used before the body stops.
				if(y_sung5<y+43) {
					y_sung5=y+43;
					down_sung5=false;
				}
			}
		}else {
			// Until the body stops, turret five is pinned at its resting offset.
			y_sung5=y+43;
		}
		// Turret positions are offsets from the body corner recomputed every frame, so turrets
		// follow the body while it descends.
		sung1.update(delta, x-16, y-5,playScreen,drawlade);
		sung2.update(delta, x+184,y-2,playScreen,drawlade);
		sung3.update(delta, x,y+180,playScreen,drawlade);
		sung4.update(delta, x+279,y+180,playScreen,drawlade);
		sung5.update(delta, x+93, y_sung5,playScreen,drawlade);
		for(GunBlockHouseV1 sung:arrGun) {
			//va cham voi dan
			for(BulletPlayerV1 bulletplayer:playScreen.arrBulletPlayer) {
				// Side turrets take bullet damage only after the body stops, and turret five only
				// while charging. A hit bullet becomes EXPLOSION, so it damages at most one
				// turret.
				if(sung.Bounds().overlaps(bulletplayer.Bounds()) && bulletplayer.state==BulletV1.STATE.LIFE && sung.state==GunBlockHouseV1.BlockHouseGun.LIFE && sung.type!=5 && drawlade) {
					bulletplayer.state=BulletV1.STATE.EXPLOSION;
					sung.blood-=bulletplayer.damge;
					sung.isoverlaps=true;
				}
				if(sung.Bounds().overlaps(bulletplayer.Bounds()) && bulletplayer.state==BulletV1.STATE.LIFE && sung.state==GunBlockHouseV1.BlockHouseGun.LIFE && sung.type==5 && sung5_fire) {
					bulletplayer.state=BulletV1.STATE.EXPLOSION;
					sung.blood-=bulletplayer.damge;
					sung.isoverlaps=true;
				}
			}
			for(RocketV1 rocket:playScreen.arrRocket) {
				// A player rocket deals 100 damage on each frame its explosion timer is past 0.99
				// seconds, with no check on turret state or drawlade.
				if(rocket.Bounds().overlaps(sung.Bounds()) && rocket.rocket_state==RocketV1.ROCKET_STATE.EXPLOSION) {
					if(rocket.timeremove>0.99f) {
						sung.blood-=100;
					}
				}
			}
			//kiem tra chet
			if(sung.blood<=0  && sung.state==GunBlockHouseV1.BlockHouseGun.LIFE) {
				sung.state=GunBlockHouseV1.BlockHouseGun.DIE;
				countdie++;
			}
		}
		if(countdie>=5) {
			boss_state=BossV1.BOSS_STATE.DIE;
		}
	}
	
	/**
	 * The dead body uses the living region's size, and three explosion animations play for the
	 * first 1.5 seconds.
	 */
	public void draw(SpriteBatch sb,PlayScreenV1 playScreen ,float delta) {
		switch (boss_state) {
		case LIFE:
			sb.draw(region, x, y);
			break;
		case DIE:
			sb.draw(regiondie, x, y, 1,1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
			time_boss_exp+=Gdx.graphics.getDeltaTime();
			if(time_boss_exp<1.5f) {
				sb.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_boss_exp, true), x+69, y+74);
				sb.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_boss_exp, true), x+50, y+100);
				sb.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_boss_exp, true), x+32, y+290);
			}
			break;
		}
		// Turret five is drawn first so the other turrets and the rockets render over it.
		sung5.draw(sb, playScreen, delta);
		sung1.draw(sb, playScreen, delta);
		sung2.draw(sb, playScreen, delta);
		sung3.draw(sb, playScreen, delta);
		sung4.draw(sb, playScreen, delta);
		rocketboss(sb, delta, playScreen.running, playScreen);
		//anim sung 5;
		if(sung5_fire) {
			anim_sung5+=delta;
			sb.draw(LoadAnimationTextureV1.hieuungsunglocot5.getKeyFrame(anim_sung5, true), x+32, y+94);
		}
	}

}
