/*
 * Models one gun piece mounted on the balloon boss, which owns eight of them. The owner moves it
 * each frame through update, lowers blood and sets isoverlaps when it is hit, and switches state
 * to DIE once blood is gone. draw then renders the matching look. In LIFE that is the gun, plus
 * the canhquat and vongxoay sprites for types 7 and 8, plus a short hit flash. In DIE it is the
 * dead sprite with a one-second explosion. All timers here advance inside draw from the graphics
 * delta, so they only run while the piece is drawn.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class BossBalloonObjectV1 extends GameObjectV1 {

    public enum BalloonGun {
        LIFE,
        DIE
    }

    // 7 and 8 are the side guns with a rotating propeller
    public int type;
    /**
     * LIFE until the owner sees blood reach zero or below; once DIE, nothing in the shown code
     * sets it back.
     */
    public BalloonGun state;
    public TextureRegion region, die, overlaps, tenluakkc;
    /**
     * Set by the owner on each hit; draw clears it after 0.2 s, so repeated hits keep the overlay
     * showing.
     */
    public boolean isoverlaps;
    /**
     * Rotation in degrees for the canhquat sprite, advanced 10 per draw call, so its speed follows
     * the frame rate (at 60 fps, 600 degrees per second).
     */
    public float goc_canhquat;
    /**
     * blood is the remaining hit points, set from the constructor (100 to 300 by the owner) and
     * reduced only by the owner.
     */
    float time_gun_die, timeoverlaps, blood, time_vongxoay;

    public BossBalloonObjectV1(float x, float y, int type, TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        tenluakkc = AssetsV1.atlasMap.findRegion("tenluakkc");

        state = BalloonGun.LIFE;
        // The live region's size becomes the object's size, used as the drawn width and height in
        // LIFE.
        width = region.getRegionWidth();
        height = region.getRegionHeight();

    }

    /**
     * dt is ignored; the piece just snaps to the position its owner computes from the boss body.
     */
    public void update(float dt, float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void draw(SpriteBatch batch, float originX, float originY) {
        switch (state) {
            case LIFE:
                time_vongxoay += Gdx.graphics.getDeltaTime();

                goc_canhquat += 10;
                // Wraps past 360 to 0, e.g. 350, then 360 (kept), then 370, which becomes 0.
                if (goc_canhquat > 360)
                    goc_canhquat = 0;
                if (type == 7)
                    batch.draw(LoadAnimationTextureV1.canhquat, x - 26, y + 29, 46, 58,
                            LoadAnimationTextureV1.canhquat.getRegionWidth(), LoadAnimationTextureV1.canhquat.getRegionHeight(),
                            1, 1, goc_canhquat);
                if (type == 8)
                    batch.draw(LoadAnimationTextureV1.canhquat, x + 23, y + 29, 46, 58,
                            LoadAnimationTextureV1.canhquat.getRegionWidth(), LoadAnimationTextureV1.canhquat.getRegionHeight(),
                            1, 1, goc_canhquat);
                // Drawn after canhquat so the gun body covers the propeller's hub area.
                batch.draw(region, x, y, originX, originY, width, height, 1, 1, 0);
                if (type == 7)
                    batch.draw(LoadAnimationTextureV1.vongxoay.getKeyFrame(time_vongxoay, true), x + 27, y + 4);
                if (type == 8)
                    batch.draw(LoadAnimationTextureV1.vongxoay.getKeyFrame(time_vongxoay, true), x + 24, y + 4);
                // The overlay is drawn over the body with the same size and origin, giving a brief
                // flash on hit.
                if (isoverlaps) {
                    batch.draw(overlaps, x, y, originX, originY, width, height, 1, 1, 0);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                break;
            case DIE:
                time_gun_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, x, y);
                // The dead sprite stays for good, but the looping explosion plays only during the
                // first second after death.
                if (time_gun_die < 1) {
                    batch.draw(LoadAnimationTextureV1.explosion2.getKeyFrame(time_gun_die, true), x - 35, y - 35, 100, 100);
                }
                break;
        }
    }
}
