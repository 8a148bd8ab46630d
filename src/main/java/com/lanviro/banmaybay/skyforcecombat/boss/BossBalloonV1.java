/*
 * Runs a balloon boss made of a body and eight gun pieces, stored both as named fields and in
 * arrSung. Each update moves the body down by dy until it settles, re-places every gun relative to
 * the body, and fires on two timers. Guns 3 to 6 spawn this class's own bullets, which it moves
 * and checks against the player. Guns 1 and 2 fire through the play screen. draw renders the body
 * but also applies hits from the player's rockets and bullets to the guns, kills guns whose blood
 * runs out and counts deaths. The boss switches to DIE after all eight have died, so damage is
 * only applied when draw runs.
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

public class BossBalloonV1 extends BossV1 {

    /**
     * Named fields are used for per-gun positioning and firing; arrSung holds the same objects for
     * the hit and draw loop.
     */
    BossBalloonObjectV1 sung1, sung2, sung3, sung4, sung5, sung6, sung7, sung8;
    Array<BossBalloonObjectV1> arrSung;
    public float time_boss_balloon_die;
    /**
     * count_die counts guns that moved to DIE; time_boss_exp times the body's death explosion.
     */
    float count_die, time_boss_exp;
    TextureRegion region, regiondie;
    /**
     * Bullets fired by guns 3 to 6, owned and removed by this class rather than the play screen.
     */
    Array<BulletBossBalloonV1> arrbulboss;
    /**
     * Fire timers for guns 3 to 6 and for guns 1 and 2, advanced only while the screen is running.
     */
    float time_creat_bul_r, time_creat_bul_12;

    /**
     * The boss starts at y 810 and moves down; gun blood values range from 100 for sung1 to 300
     * for the two outer guns.
     */
    public BossBalloonV1() {
        boss_state = BOSS_STATE.LIFE;
        x = 150;
        y = 810;
        dy = -1;
        score = 300;
        region = AssetsV1.atlasMap.findRegion("quacau");
        regiondie = AssetsV1.atlasMap.findRegion("quacaudie");
        arrSung = new Array<BossBalloonObjectV1>();
        arrbulboss = new Array<BulletBossBalloonV1>();
        sung1 = new BossBalloonObjectV1(x + 5, y + 5, 1, AssetsV1.atlasMap.findRegion("sung4"),
                AssetsV1.atlasMap.findRegion("sung4d"), AssetsV1.atlasMap.findRegion("sung4s"), 100);
        sung2 = new BossBalloonObjectV1(x + 163, y + 5, 2, AssetsV1.atlasMap.findRegion("sung3"),
                AssetsV1.atlasMap.findRegion("sung3d"), AssetsV1.atlasMap.findRegion("sung3s"), 150);
        sung3 = new BossBalloonObjectV1(x + 17, y + 105, 3, AssetsV1.atlasMap.findRegion("sungtrai"),
                AssetsV1.atlasMap.findRegion("sungtraid"), AssetsV1.atlasMap.findRegion("sungtrais"), 200);
        sung4 = new BossBalloonObjectV1(x + 47, y + 105, 4, AssetsV1.atlasMap.findRegion("sungtrai"),
                AssetsV1.atlasMap.findRegion("sungtraid"), AssetsV1.atlasMap.findRegion("sungtrais"), 200);
        sung5 = new BossBalloonObjectV1(x + 77, y + 100, 5, AssetsV1.atlasMap.findRegion("sungphai"),
                AssetsV1.atlasMap.findRegion("sungphaid"), AssetsV1.atlasMap.findRegion("sungphais"), 200);
        sung6 = new BossBalloonObjectV1(x + 97, y + 100, 6, AssetsV1.atlasMap.findRegion("sungphai"),
                AssetsV1.atlasMap.findRegion("sungphaid"), AssetsV1.atlasMap.findRegion("sungphais"), 200);
        sung7 = new BossBalloonObjectV1(x - 70, y + 125, 7, AssetsV1.atlasMap.findRegion("sung1"),
                AssetsV1.atlasMap.findRegion("sung1d"), AssetsV1.atlasMap.findRegion("sung1s"), 300);
        sung8 = new BossBalloonObjectV1(x + 177, y + 125, 8, AssetsV1.atlasMap.findRegion("sung2"),
                AssetsV1.atlasMap.findRegion("sung2d"), AssetsV1.atlasMap.findRegion("sung2s"), 300);
        arrSung.add(sung1);
        arrSung.add(sung2);
        arrSung.add(sung3);
        arrSung.add(sung4);
        arrSung.add(sung5);
        arrSung.add(sung6);
        arrSung.add(sung7);
        arrSung.add(sung8);
    }

    private void creatbulletboss(BossBalloonObjectV1 s) {
        // The bullet starts 5 px right of the gun's current position.
        BulletBossBalloonV1 bulletboss = new BulletBossBalloonV1(s.getX() + 5, s.getY());
        arrbulboss.add(bulletboss);
    }

    public void update(float dt, PlayScreenV1 ps) {
        // Moves 1 unit per call regardless of dt. From 810 it stops when y first drops below 420,
        // i.e. at 419 after 391 calls, since dy then becomes 0.
        y += dy;
        // Descent continues even when not running; only the fire timers pause.
        if (ps.running) {
            time_creat_bul_r += dt;
            time_creat_bul_12 += dt;
        }
        if (y < 420)
            dy = 0;
        sung1.update(dt, x + 5, y + 5);
        sung2.update(dt, x + 163, y + 5);
        sung7.update(dt, x - 70, y + 125);
        sung8.update(dt, x + 177, y + 125);
        // The offsets for guns 3 to 6 differ from the constructor's, so these are the positions
        // that hold from the first call on.
        sung3.update(dt, x + 37, y + 82);
        sung4.update(dt, x + 55, y + 98);
        sung5.update(dt, x + 126, y + 98);
        sung6.update(dt, x + 142, y + 86);
        // Past 3 s, each living gun among 3 to 6 fires one bullet. The timer resets to 0, so any
        // overshoot is dropped.
        if (time_creat_bul_r > 3) {
            if (sung3.state == BossBalloonObjectV1.BalloonGun.LIFE)
                creatbulletboss(sung3);
            if (sung4.state == BossBalloonObjectV1.BalloonGun.LIFE)
                creatbulletboss(sung4);
            if (sung5.state == BossBalloonObjectV1.BalloonGun.LIFE)
                creatbulletboss(sung5);
            if (sung6.state == BossBalloonObjectV1.BalloonGun.LIFE)
                creatbulletboss(sung6);

            time_creat_bul_r = 0;
        }
        // Every 0.5 s, guns 1 and 2 each fire from a fixed point beside the body with a random
        // value in 0 to 480 passed to the screen.
        if (time_creat_bul_12 > 0.5f) {
            if (sung1.state == BossBalloonObjectV1.BalloonGun.LIFE)
                ps.creatbulletBossShip(x - 36, y + 135, MathUtils.random(0f, 480f), 0);
            if (sung2.state == BossBalloonObjectV1.BalloonGun.LIFE)
                ps.creatbulletBossShip(x + 216, y + 135, MathUtils.random(0f, 480f), 0);
            time_creat_bul_12 = 0;
        }
        // The explicit iterator allows removal while walking the array.
        Iterator<BulletBossBalloonV1> iterator = arrbulboss.iterator();
        while (iterator.hasNext()) {
            BulletBossBalloonV1 b = iterator.next();
            b.update(dt);
            // A bullet that reaches the player costs its damage once and is removed.
            if (b.Bounds().overlaps(ps.player.Bounds())) {
                ps.bloodplayer -= b.damge;
                iterator.remove();
            } else if (b.getY() <= -20) {
                iterator.remove();
            }
        }
    }

    public void draw(SpriteBatch batch, PlayScreenV1 ps) {

        switch (boss_state) {
            case LIFE:
                batch.draw(region, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
                break;
            case DIE:
                // The dead sprite is drawn at the living region's size.
                batch.draw(regiondie, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
                time_boss_exp += Gdx.graphics.getDeltaTime();
                // For the first 1.5 s three explosions play. The boss's bullets are cleared each
                // frame during that time, so none in flight survive the death.
                if (time_boss_exp < 1.5f) {
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_boss_exp, false), x + 69, y + 74);
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_boss_exp, true), x - 50, y + 100);
                    batch.draw(LoadAnimationTextureV1.explosion.getKeyFrame(time_boss_exp, false), x + 32, y + 290);
                    arrbulboss.clear();
                }

                break;
        }
        // Bullets are drawn after the body so they appear on top of it.
        for (BulletBossBalloonV1 b : arrbulboss) {
            b.draw(batch);
        }
        for (BossBalloonObjectV1 s : arrSung) {
            for (RocketV1 rk : ps.arrRocket) {
                if (rk.Bounds().overlaps(s.Bounds())) {
                    // A rocket deals 100 only while exploding with timeremove past 0.99, and this
                    // check does not look at the gun's state.
                    if (rk.rocket_state == RocketV1.ROCKET_STATE.EXPLOSION && rk.timeremove > 0.99f) {
                        s.blood -= 100;
                        s.isoverlaps = true;
                    }
                }
            }
            for (BulletPlayerV1 bul : ps.arrBulletPlayer) {
                if (bul.Bounds().overlaps(s.Bounds())) {
                    // Switching the bullet to EXPLOSION stops it from matching LIFE again, so one
                    // bullet damages at most one gun.
                    if (bul.state == BulletV1.STATE.LIFE && s.state == BossBalloonObjectV1.BalloonGun.LIFE) {
                        s.blood -= bul.damge;
                        s.isoverlaps = true;
                        bul.state = BulletV1.STATE.EXPLOSION;
                    }
                }
            }
            // The LIFE check means each gun is counted once, so count_die reaches 8 only when all
            // eight guns are dead.
            if (s.blood <= 0 && s.state == BossBalloonObjectV1.BalloonGun.LIFE) {
                s.state = BossBalloonObjectV1.BalloonGun.DIE;
                count_die++;
            }
            if (count_die >= 8)
                boss_state = BOSS_STATE.DIE;
            // The gun is drawn after its hit checks, so a hit this frame shows its flash right
            // away.
            s.draw(batch, 1, 1);
        }
    }


}
