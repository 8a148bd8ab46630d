/*
 * Game object with a three-value state enum and 20 blood. It has a fixed 81x60 size and starts
 * below the screen at y = -100. draw calls the base draw and then draws the given region at its
 * own position.
 */
package com.lanviro.banmaybay.skyforcecombat.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;

public class KidsV1 extends GameObjectV1 {
    public enum STATE {
        CREAT, RUNNING, DIE
    }
    public STATE state = STATE.CREAT;
    public int blood = 20;

    public KidsV1() {
        y = -100;
        width = 81;
        height = 60;
    }

    @Override
    public void draw(SpriteBatch batch, TextureRegion region) {
        super.draw(batch, region);
        batch.draw(region, x, y);
    }

    /**
     * Uses the caller's coordinates, not its own, and scales the shadow to 40x29.
     */
    public void drawShadow(SpriteBatch batch, TextureRegion region, float x, float y) {
        batch.draw(region, x, y, 40, 29);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }
}
