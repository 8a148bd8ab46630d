/*
 * Spawns a cloud at a random x between 0 and 480 at height 900, picks one of two cloud regions,
 * and moves it down by a fixed step on each update. Drawing puts the chosen region at the current
 * position.
 */
package com.lanviro.banmaybay.skyforcecombat.other;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class CloundV1 extends GameObjectV1 {
    int type;
    TextureRegion region;
    float speedX, speedY;

    public CloundV1() {
        x = MathUtils.random(0f, 480f);
        y = 900;
        // The int overload of MathUtils.random includes both ends, so type is 1 or 2 and one of
        // the two branches below always sets region.
        type = MathUtils.random(1, 2);
        if (type == 1)
            region = LoadAnimationTextureV1.clound1;
        if (type == 2)
            region = LoadAnimationTextureV1.clound2;
        speedX = MathUtils.random(-0.5f, 0.5f);
        speedY = MathUtils.random(1, 1.5f);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The step is per call, not scaled by delta, so the cloud falls 1 to 1.5 units each
        // update.
        y -= speedY;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(region, x, y);
    }
}
