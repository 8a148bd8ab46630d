/*
 * Laser bullet that travels in a straight line along its angle and is drawn rotated about its
 * centre.
 */
package com.lanviro.banmaybay.skyforcecombat.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class LadeV1 extends BulletV1 {
    public TextureRegion region;
    public float speed1, time_bullet_player_remove;
    float timetexture;

    public LadeV1() {
        damge = AssetsV1.damage_bullet;
        state = STATE.LIFE;
        speed1 = 25f;
        this.region = LoadAnimationTextureV1.lade;
    }

    /**
     * Heading is angle + 90 degrees, so an angle of -180 gives cos(-90) = 0 and sin(-90) = -1,
     * which is straight down. Step length is height × delta × speed1, and height is only refreshed
     * in draw.
     */
    @Override
    public void update(float delta) {

        x += Math.cos(Math.toRadians(angle + 90f)) * height * delta * speed1;
        y += Math.sin(Math.toRadians(angle + 90f)) * height * delta * speed1;
    }

    /**
     * width and height are copied from the region on every draw, which sets the step size for the
     * following update.
     */
    public void draw(SpriteBatch batch) {
        timetexture += Gdx.graphics.getDeltaTime();

        width = region.getRegionWidth();
        height = region.getRegionHeight();

        batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(),
                region.getRegionHeight(), 1, 1, angle);
    }
}
