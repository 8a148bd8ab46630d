package com.lanviro.banmaybay.skyforcecombat.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.lanviro.banmaybay.skyforcecombat.boss.BossBalloonV1;
import com.lanviro.banmaybay.skyforcecombat.boss.BossBlockHouseV1;
import com.lanviro.banmaybay.skyforcecombat.boss.BossFlyV1;
import com.lanviro.banmaybay.skyforcecombat.boss.BossShipV1;
import com.lanviro.banmaybay.skyforcecombat.boss.BossV1;
import com.lanviro.banmaybay.skyforcecombat.boss.BulletBossFlyV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletPlayerV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.bullet.RocketBossV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.player.PlayerV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;
import com.lanviro.banmaybay.skyforcecombat.screen.SelectMapV1;

import java.util.Iterator;

/**
 * Runs one mission for PlayScreenV1: spawns its planes, brings in the boss of mission 9, drives
 * the boss, its bullets and rockets, and ends the mission (COMPLATED). The mission is the last
 * digit of mapID: 1, 3, 5, 7 and the escorts 4, 8 last the level time, 2 and 6 end on the kill
 * targets of SelectMapV1, 9 ends when the boss is dead.
 */
public class LoadMapV1 {
    /** A new wave of planes starts every TIME_WAVE seconds of timegame. */
    static final float TIME_WAVE = 8;
    /**
     * Mission 9: the boss comes at 120 s, when PlayScreenV1 fades in the boss music. Planes stop
     * and the warning shows TIME_WARNING s before.
     */
    static final float TIME_BOSS = 120, TIME_WARNING = 3;
    /**
     * One row per wave, repeated in turn: path of the first plane line, path of the second, enemy
     * type (1 to 5). Paths are AirLineV1 cases.
     */
    static final int[][] WAVES = {
            {201, 204, 1}, {10, 10, 2}, {901, 902, 3}, {202, 205, 1}, {12, 13, 2}, {401, 403, 4},
            {203, 206, 3}, {1, 302, 5}, {11, 10, 2}, {6, 8, 4}, {405, 407, 3}, {301, 404, 5}};

    public BossFlyV1 bossFly;
    public Array<BulletBossFlyV1> arrbulletbossFly;
    BossShipV1 bossShip;
    BossBlockHouseV1 bossBlockHouse;
    BossBalloonV1 bossBalloon;
    Array<RocketBossV1> arrrocketboss;
    int currentwave = -1;
    boolean creatboss, scoreboss;
    float time_bullet_bossfly, time_rocket_bossfly;

    public LoadMapV1() {
        arrbulletbossFly = new Array<BulletBossFlyV1>();
        arrrocketboss = new Array<RocketBossV1>();
    }

    /**
     * Called every RUNNING frame after PlayScreenV1.blood(). timegame counts from the screen start
     * (the 4 s countdown included).
     */
    public void Sort(int mapID, float timegame, float dt, PlayScreenV1 pl) {
        int mission = mapID % 10;
        if (mission != 9 || timegame < TIME_BOSS - TIME_WARNING) {
            creatwave(mission, timegame, dt, pl);
        }
        // blood() runs just before and may have ended the game: never turn that into a win.
        if (pl.gameState != PlayScreenV1.GAME_STATE.RUNNING) {
            return;
        }
        switch (mission) {
            case 2:
            case 6:
                // Index 0 planes, 1 tanks, 2 boats, 3 cannons, as on the HUD.
                if (pl.numEnemy[0] >= SelectMapV1.numfly && pl.numEnemy[1] >= SelectMapV1.numtank
                        && pl.numEnemy[2] >= SelectMapV1.numboat && pl.numEnemy[3] >= SelectMapV1.numcannon) {
                    complate(pl);
                }
                break;
            case 9:
                if (timegame > TIME_BOSS - TIME_WARNING) {
                    // The warning is drawn by a batch in screen pixels; it shows until TIME_BOSS.
                    pl.warning(Gdx.graphics.getWidth() / 2f - 75, Gdx.graphics.getHeight() / 2f, TIME_BOSS);
                    // Stops the HD981 rig and the boats.
                    pl.boss = false;
                }
                if (timegame > TIME_BOSS && !creatboss) {
                    creatboss(mapID);
                    creatboss = true;
                }
                break;
            default:
                // Same level time as the progress bar of PlayScreenV1.blood().
                float timelevel = (mission == 1 || mission == 3) ? 90 : 160;
                if (timegame > timelevel) {
                    complate(pl);
                }
                break;
        }
    }

    /**
     * Each wave flies two lines of planes through spawn slots 0 and 1. creatEnemy caps a slot at
     * HESO_SOLUONG + 3 planes, and the caps are reset at each new wave.
     */
    private void creatwave(int mission, float timegame, float dt, PlayScreenV1 pl) {
        int wave = (int) (timegame / TIME_WAVE);
        if (wave != currentwave) {
            currentwave = wave;
            pl.count[0] = 0;
            pl.count[1] = 0;
        }
        int[] w = WAVES[wave % WAVES.length];
        // In the escort missions every plane shoots, since only enemy bullets hurt the minister.
        boolean shoot = mission == 4 || mission == 8 || w[2] >= 3;
        creatplane(pl, 0, w[0], w[2], shoot, dt);
        creatplane(pl, 1, w[1], w[2], shoot, dt);
    }

    private void creatplane(PlayScreenV1 pl, int slot, int path, int enemytype, boolean shoot, float dt) {
        // Long looping paths fly slower so they stay on screen about as long as the others.
        float speed = (path == 6 || path == 8 || path == 301) ? 0.06f : 0.1f;
        // Base values: EnemyV1.set adds the world's HESOMAU to the blood and HESODAMGE / 2 to the
        // damage. One plane every 0.8 s on each line.
        pl.creatEnemy(path, slot, 5 + 5 * enemytype, 10 + 2 * enemytype, 1 + enemytype % 2, 20, enemytype,
                0.8f, 3, speed, shoot, dt);
    }

    /**
     * The info image of SelectMapV1 tells the four bosses apart: 9, 79, 89 ship; 19, 39, 49
     * blockhouse; 29, 59, 69 balloon; 99 flying boss.
     */
    private void creatboss(int mapID) {
        switch (mapID) {
            case 9:
            case 79:
            case 89:
                bossShip = new BossShipV1();
                break;
            case 19:
            case 39:
            case 49:
                bossBlockHouse = new BossBlockHouseV1();
                break;
            case 29:
            case 59:
            case 69:
                bossBalloon = new BossBalloonV1();
                break;
            case 99:
                bossFly = new BossFlyV1();
                break;
        }
    }

    private void complate(PlayScreenV1 pl) {
        if (pl.gameState == PlayScreenV1.GAME_STATE.RUNNING) {
            pl.gameState = PlayScreenV1.GAME_STATE.COMPLATED;
            arrbulletbossFly.clear();
            arrrocketboss.clear();
        }
    }

    /**
     * A dead boss gives its score once, in row 4 of the result panel, and the mission ends when
     * its death show (time_die over time_show) has run.
     */
    private void bossdie(BossV1 boss, float time_die, float time_show, PlayScreenV1 pl) {
        if (!scoreboss) {
            PlayScreenV1.SCORE += boss.score;
            pl.numEnemy[4] += 1;
            pl.scoreEnemy[4] += boss.score;
            scoreboss = true;
        }
        if (time_die > time_show) {
            complate(pl);
        }
    }

    /**
     * RUNNING only. Ship, blockhouse and balloon test their own hits and fire on their own; the
     * flying boss is hit and fires here. Death timers advance here only, so they stop in pause.
     */
    public void boss(float dt, PlayScreenV1 pl, boolean running) {
        if (bossShip != null) {
            bossShip.update(dt, running, pl);
            if (bossShip.boss_state == BossV1.BOSS_STATE.DIE) {
                bossShip.time_bossshipdie += dt;
                bossdie(bossShip, bossShip.time_bossshipdie, 1.5f, pl);
            }
        }
        if (bossBlockHouse != null) {
            bossBlockHouse.update(dt, pl);
            if (bossBlockHouse.boss_state == BossV1.BOSS_STATE.DIE) {
                bossBlockHouse.time_boss_blockhouse_die += dt;
                bossdie(bossBlockHouse, bossBlockHouse.time_boss_blockhouse_die, 1.5f, pl);
            }
        }
        if (bossBalloon != null) {
            bossBalloon.update(dt, pl);
            if (bossBalloon.boss_state == BossV1.BOSS_STATE.DIE) {
                bossBalloon.time_boss_balloon_die += dt;
                bossdie(bossBalloon, bossBalloon.time_boss_balloon_die, 1.5f, pl);
            }
        }
        if (bossFly != null) {
            if (bossFly.boss_state == BossV1.BOSS_STATE.LIFE) {
                bossFly.update(dt);
                for (BulletPlayerV1 bullet : pl.arrBulletPlayer) {
                    if (bullet.state == BulletV1.STATE.LIFE && bullet.Bounds().overlaps(bossFly.Bounds())) {
                        bossFly.blood -= bullet.damge;
                        bullet.state = BulletV1.STATE.EXPLOSION;
                    }
                }
                // Player rockets take 100 in PlayScreenV1.rocket().
                if (bossFly.blood <= 0) {
                    bossFly.boss_state = BossV1.BOSS_STATE.DIE;
                }
                // It fires once it has come down to y 600: three missiles every 1.5 s, a pair of
                // rockets every 6 s.
                if (bossFly.boss_state == BossV1.BOSS_STATE.LIFE && bossFly.getY() <= 600) {
                    time_bullet_bossfly += dt;
                    time_rocket_bossfly += dt;
                    if (time_bullet_bossfly > 1.5f) {
                        creatbulletbossFly(-20);
                        creatbulletbossFly(0);
                        creatbulletbossFly(20);
                        time_bullet_bossfly = 0;
                    }
                    if (time_rocket_bossfly > 6) {
                        arrrocketboss.add(new RocketBossV1(pl.player, bossFly, 1));
                        arrrocketboss.add(new RocketBossV1(pl.player, bossFly, 2));
                        time_rocket_bossfly = 0;
                    }
                }
            }
            if (bossFly.boss_state == BossV1.BOSS_STATE.DIE) {
                // addparticle is the boss's one-shot guard for its death smoke.
                if (bossFly.addparticle) {
                    pl.addParticle(pl.poolparticleSmoke, bossFly.getX() + bossFly.getWidth() / 2,
                            bossFly.getY() + bossFly.getHeight() / 2, 0);
                    bossFly.addparticle = false;
                }
                // BossFlyV1.draw shows the sinking wreck while time_remove is at most 2.
                bossFly.time_remove += dt;
                bossdie(bossFly, bossFly.time_remove, 2, pl);
            }
        }
    }

    /**
     * angle 0 goes straight down; the missile leaves the middle of the boss's underside.
     */
    private void creatbulletbossFly(float angle) {
        BulletBossFlyV1 bul = new BulletBossFlyV1();
        bul.set();
        bul.anim = LoadAnimationTextureV1.bulletboss1;
        bul.setPos(bossFly.getX() + bossFly.getWidth() / 2 - 12, bossFly.getY() + 20);
        bul.angle = angle;
        arrbulletbossFly.add(bul);
    }

    /**
     * Every frame in every state. When not running, a delta of 0 keeps the blockhouse lasers,
     * rockets and timers still.
     */
    public void drawboss(SpriteBatch batch, boolean running, float dt, PlayerV1 player, PlayScreenV1 pl) {
        float delta = running ? dt : 0;
        if (bossShip != null) {
            bossShip.draw(batch, player, running);
        }
        if (bossBlockHouse != null) {
            // Draws its own rockets as well.
            bossBlockHouse.draw(batch, pl, delta);
        }
        if (bossBalloon != null) {
            // Also tests the hits on its guns.
            bossBalloon.draw(batch, pl);
        }
        if (bossFly != null) {
            // The wreck sinks on each draw until time_remove passes 2, which only grows while
            // running: it is not drawn in the meantime.
            if (running || bossFly.boss_state == BossV1.BOSS_STATE.LIFE) {
                bossFly.draw(batch, running, delta);
            }
        }
    }

    /**
     * RUNNING only: moves the flying boss's missiles, which hurt the player unless shielded.
     */
    public void bulletboss(PlayScreenV1 pl, float dt) {
        Iterator<BulletBossFlyV1> iterator = arrbulletbossFly.iterator();
        while (iterator.hasNext()) {
            BulletBossFlyV1 bul = iterator.next();
            switch (bul.state) {
                case LIFE:
                    bul.update(dt);
                    if (bul.Bounds().overlaps(pl.player.Bounds())) {
                        bul.state = BulletV1.STATE.EXPLOSION;
                        if (!pl.checkbaove) {
                            pl.bloodplayer -= bul.damge;
                        }
                    }
                    if (bul.getY() < -50 || bul.getX() < -50 || bul.getX() > 530) {
                        iterator.remove();
                    }
                    break;
                case EXPLOSION:
                    bul.time_remove += dt;
                    if (bul.time_remove > 0.3f) {
                        iterator.remove();
                    }
                    break;
            }
        }
    }

    public void drawbulletboss(SpriteBatch batch, boolean running) {
        for (BulletBossFlyV1 bul : arrbulletbossFly) {
            bul.draw(batch, running, bossFly);
        }
    }

    /**
     * Every frame: moves and draws the flying boss's rockets as BossBlockHouseV1.rocketboss does.
     * A live rocket that touches the player takes 50 unless shielded.
     */
    public void rocketboss(SpriteBatch batch, float dt, boolean running, PlayScreenV1 pl) {
        Iterator<RocketBossV1> iterator = arrrocketboss.iterator();
        while (iterator.hasNext()) {
            RocketBossV1 rocket = iterator.next();
            if (running) {
                rocket.time_draw += rocket.speed * dt;
            }
            rocket.draw(batch, rocket.time_draw, running);
            if (rocket.getY() <= -100 || rocket.getY() >= 800 || rocket.getX() < -100 || rocket.getX() > 680) {
                rocket.rocket_state = RocketBossV1.ROCKETBOSS_STATE.EXPLOSION;
            }
            if (rocket.rocket_state == RocketBossV1.ROCKETBOSS_STATE.LIFE
                    && rocket.Bounds().overlaps(pl.player.Bounds())) {
                rocket.rocket_state = RocketBossV1.ROCKETBOSS_STATE.EXPLOSION;
                if (!pl.checkbaove) {
                    pl.bloodplayer -= 50;
                }
            }
            if (rocket.rocket_state == RocketBossV1.ROCKETBOSS_STATE.EXPLOSION) {
                if (running) {
                    rocket.timeremove += dt;
                }
                if (rocket.timeremove > 0.99f) {
                    iterator.remove();
                }
            }
        }
    }
}
