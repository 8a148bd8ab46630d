/*
 * Draws one gun turret of a boss and runs its firing cycle. Each frame, owners call update with
 * the turret's new position. Update also counts up time_readly while the game is running and the
 * caller allows firing, and draw then renders the turret for its state. Once time_readly passes 2
 * seconds, draw sets the drawlade flag and, for 3 seconds of time_fire, shows a charging effect
 * while drawlade spawns shots: lasers kept in arrLade for types 1 and 2, or screen bullets aimed
 * at the player for types 3 and 4. After those 3 seconds both timers reset and the cycle starts
 * again.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;

import java.util.Iterator;

public class GunBlockHouseV1 extends GameObjectV1 {
    /**
     * region is the intact sprite, die the wreck sprite, and overlaps a hit-flash overlay drawn on
     * top while isoverlaps is set.
     */
    public TextureRegion region, die, overlaps;
    public float time_fire;
    /**
     * Charge-up timer advanced by update; firing begins once it exceeds 2 seconds, and it is
     * zeroed when a firing window ends.
     */
    public float time_readly;
    /**
     * Selects the turret slot: types 1 to 4 fire and have their own effect offsets and hitbox,
     * while type 5 only has a death effect and a hitbox.
     */
    public int type;
    public boolean isoverlaps;
    public TextureRegion tenluakkc;
    float timeoverlaps;
    public float goc_canhquat;
    public BlockHouseGun state;
    float time_die;
    boolean lade1L, lade2L, lade3L, lade4L;
    /**
     * Per-type spawn timers; all four advance together while firing, but each type only reads and
     * resets its own, so a timer keeps its leftover time between windows.
     */
    float time_bullet1, time_bullet2, time_bullet3, time_bullet4;
    /**
     * True during a firing window; draw sets it after the charge-up and clears it 3 seconds later.
     */
    boolean drawlade;
    /**
     * Lasers fired by types 1 and 2; they keep moving and are still checked against the player
     * after a firing window closes, until they are removed.
     */
    Array<LadeV1> arrLade;
    float blood;
    float lade1 = -180, lade2 = -180, lade3 = -180, lade4 = -180;

    public enum BlockHouseGun {
        LIFE, DIE;
    }

    public GunBlockHouseV1(float x, float y, int type, TextureRegion region, TextureRegion die,
            TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        state = BlockHouseGun.LIFE;
        this.width = region.getRegionWidth();
        this.height = region.getRegionHeight();
        arrLade = new Array<>();
    }

    /**
     * The drawlade parameter gates only the charge-up here, so a caller can hold the turret idle
     * by passing false; the firing window itself is driven by the field of the same name.
     */
    public void update(float delta, float x, float y, PlayScreenV1 playscreen, boolean drawlade) {
        this.x = x;
        this.y = y;
        if (playscreen.running && drawlade) {
            time_readly += delta;
        }
    }

    public void draw(SpriteBatch batch, PlayScreenV1 playscreen, float delta) {
        switch (state) {
            case LIFE:
                batch.draw(region, x, y);

                // Runs before the charge check below, so shots start on the frame after drawlade
                // becomes true; the field is passed as the flag, so both tests in drawlade read
                // the same value.
                drawlade(batch, drawlade, playscreen, delta);
                // Hit flash: the overlay stays for about 0.2 seconds of frame time after
                // isoverlaps is set, then the flag clears itself.
                if (isoverlaps) {
                    batch.draw(overlaps, x, y);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0f;
                    }
                }
                if (time_readly > 2f) {
                    drawlade = true;
                    if (playscreen.running) {
                        // time_fire uses the raw frame delta and only advances while running, so
                        // pausing stretches the firing window rather than ending it.
                        time_fire += Gdx.graphics.getDeltaTime();
                        // Draws the charging glow and the looping bullet5 animation at a muzzle
                        // offset for each type; type 5 falls to default and shows nothing.
                        switch (type) {
                            case 1:
                                batch.draw(LoadAnimationTextureV1.locot_vongdo, x + 23, y + 155);
                                batch.draw(LoadAnimationTextureV1.bullet5.getKeyFrame(time_fire, true), x - 10,
                                        y + 130);
                                break;
                            case 2:
                                batch.draw(LoadAnimationTextureV1.locot_vongdo, x + 135, y + 150);
                                batch.draw(LoadAnimationTextureV1.bullet5.getKeyFrame(time_fire, true), x + 102,
                                        y + 127);
                                break;
                            case 3:
                                batch.draw(LoadAnimationTextureV1.locot_vongdo, x + 24, y + 108);
                                batch.draw(LoadAnimationTextureV1.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);

                                break;
                            case 4:
                                batch.draw(LoadAnimationTextureV1.locot_vongdo, x + 24, y + 107);
                                batch.draw(LoadAnimationTextureV1.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;

                            default:
                                break;
                        }
                    }
                    // With the 2-second charge before it, one full cycle takes roughly 5 seconds
                    // of running time.
                    if (time_fire > 3f) {
                        time_readly = 0f;
                        time_fire = 0f;
                        drawlade = false;
                    }
                }

                break;
            case DIE:
                // The destroyed turret keeps its wreck sprite plus a looping fire animation,
                // placed at the same offsets as that type's muzzle, with an extra position for
                // type 5.
                time_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, x, y);
                switch (type) {
                    case 1:
                        batch.draw(LoadAnimationTextureV1.fire1.getKeyFrame(time_die, true), x + 23, y + 155);
                        break;
                    case 2:
                        batch.draw(LoadAnimationTextureV1.fire1.getKeyFrame(time_die, true), x + 135, y + 150);
                        break;
                    case 3:
                        batch.draw(LoadAnimationTextureV1.fire1.getKeyFrame(time_die, true), x + 24, y + 108);
                        break;
                    case 4:
                        batch.draw(LoadAnimationTextureV1.fire1.getKeyFrame(time_die, true), x + 24, y + 107);
                        break;
                    case 5:
                        batch.draw(LoadAnimationTextureV1.fire1.getKeyFrame(time_die, true), x + 67, y + 122);
                        break;

                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Queues a laser at the given point and angle; the -180 used by callers makes LadeV1 move
     * straight down the screen.
     */
    private void creatbullet(float x, float y, float angle) {
        LadeV1 lade = new LadeV1();
        lade.state = BulletV1.STATE.LIFE;
        lade.setPos(x, y);
        lade.angle = angle;
        arrLade.add(lade);
    }

    public void drawlade(SpriteBatch batch, boolean drawlade, PlayScreenV1 playScreen, float delta) {
        // Both the argument and the field must be true for new shots; the loop below runs either
        // way, so existing lasers finish their flight.
        if (drawlade && this.drawlade) {
            time_bullet3 += delta;
            time_bullet4 += delta;
            time_bullet1 += delta;
            time_bullet2 += delta;

            switch (type) {
                case 1:
                    // Types 1 and 2 fire a downward laser every 0.2 s from 100 pixels below the
                    // turret, at x + 32 or x + 146, giving up to about 15 lasers in a 3-second
                    // window.
                    if (time_bullet1 > 0.2f) {
                        creatbullet(x + 32f, y - 100, -180);
                        time_bullet1 = 0f;
                    }
                    break;
                case 2:

                    if (time_bullet2 > 0.2f) {
                        creatbullet(x + 146f, y - 100, -180);
                        time_bullet2 = 0f;
                    }
                    break;
                case 3:

                    // Types 3 and 4 instead ask the play screen for a bullet every 2 s, aimed at
                    // the player's horizontal centre and bottom edge. A 3-second window yields one
                    // shot, or two when time left on the timer from the last window carries over.
                    if (time_bullet3 > 2f) {
                        playScreen.creatbulletBossShip(x + 32, y + 100,
                                playScreen.player.getX() + playScreen.player.getWidth() / 2,
                                playScreen.player.getY());

                        time_bullet3 = 0f;

                    }
                    break;
                case 4:
                    if (time_bullet4 > 2f) {
                        playScreen.creatbulletBossShip(x + 32, y + 100,
                                playScreen.player.getX() + playScreen.player.getWidth() / 2,
                                playScreen.player.getY());

                        time_bullet4 = 0f;
                    }
                    break;
            }

        }

        // Removing through the iterator lets finished lasers leave arrLade during this pass.
        Iterator<LadeV1> iterator = arrLade.iterator();
        while (iterator.hasNext()) {
            LadeV1 lade = iterator.next();
            switch (lade.state) {
                case LIFE:
                    lade.update(delta);
                    lade.draw(batch);
                    // A laser that touches the player deals 5 points of bloodplayer damage only
                    // once, because it switches to EXPLOSION and is not tested again.
                    if (lade.Bounds().overlaps(playScreen.player.Bounds()) && lade.state == BulletV1.STATE.LIFE) {
                        lade.state = BulletV1.STATE.EXPLOSION;
                        playScreen.bloodplayer -= 5f;
                    }
                    break;
                case EXPLOSION:
                    // Exploding lasers linger for about 0.39 s of frame time before removal; this
                    // branch no longer moves or draws them.
                    lade.time_bullet_player_remove += Gdx.graphics.getDeltaTime();

                    if (lade.time_bullet_player_remove > 0.39f) {
                        iterator.remove();
                        lade.time_bullet_player_remove = 0f;
                    }
                    break;
            }
            // Lasers beyond x -150..680, above y 810 or wholly below the screen are flagged to
            // explode, and the EXPLOSION branch removes them on later frames.
            if (lade.getX() < -150 || lade.getX() > 680 || lade.getY() + lade.getHeight() < 0 || lade.getY() > 810)
                lade.state = BulletV1.STATE.EXPLOSION;
        }

    }

    /**
     * Hitbox for each turret type, offset from the turret's position; types 3 and 4 share one box,
     * and any other type returns bounds unchanged.
     */
    @Override
    public Rectangle Bounds() {
        switch (type) {
            case 1:
                bounds.x = x;
                bounds.y = y + 110;
                bounds.width = 76f;
                bounds.height = 81f;
                break;
            case 2:
                bounds.x = x + 113f;
                bounds.y = y + 93f;
                bounds.width = 76f;
                bounds.height = 93f;
                break;
            case 3:
                bounds.x = x;
                bounds.y = y + 63f;
                bounds.width = 76f;
                bounds.height = 77f;
                break;
            case 4:
                bounds.x = x;
                bounds.y = y + 63f;
                bounds.width = 76f;
                bounds.height = 77f;

                break;
            case 5:
                bounds.x = x + 20;
                bounds.y = y + 68;

                bounds.width = 144f;
                bounds.height = 112f;
                break;

        }
        return bounds;
    }

}
