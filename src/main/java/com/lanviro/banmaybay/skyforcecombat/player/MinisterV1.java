/*
 * Scene2d actor placed 100 units below the player when built. It is drawn as an atlas region with
 * an offset shadow and a health bar. The bar's filled width is blood as a share of defaulblood,
 * times 52 pixels.
 */
package com.lanviro.banmaybay.skyforcecombat.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;

public class MinisterV1 extends Actor {
    float widthblood;
    TextureRegion region, shadow;
    /**
     * Field initializers run in declaration order, so defaulblood is already set when blood copies
     * it.
     */
    public float defaulblood = AssetsV1.HESO_BLOOD_MINISTER + 300, blood = defaulblood;
    Rectangle bounds;

    public MinisterV1(PlayerV1 player) {
        setX(player.getX());
        setY(player.getY() - 100);
        bounds = new Rectangle();
        region = AssetsV1.atlastPlay.findRegion("hotong");
        shadow = AssetsV1.atlastPlay.findRegion("hotongshadow");
        setHeight(region.getRegionHeight());
        setWidth(region.getRegionWidth());
    }

    /**
     * Returns the same Rectangle instance each call, refreshed from the actor's current position
     * and size, so callers must not keep it across calls.
     */
    public Rectangle bound() {
        bounds.x = getX();
        bounds.y = getY();
        bounds.width = getWidth();
        bounds.height = getHeight();
        return bounds;
    }

    public void draw(SpriteBatch batch, PlayScreenV1 playscreen) {
        // For example, blood 150 of defaulblood 300 gives 26 pixels. Nothing limits blood here, so
        // values outside 0..defaulblood give widths outside 0..52.
        widthblood = (blood / defaulblood) * 52;
        batch.draw(region, getX(), getY());
        batch.draw(shadow, getX() + 40, getY() - 25);
        // The fill is drawn one pixel right of and above the empty bar's corner, so it sits inside
        // the bar frame.
        batch.draw(LoadAnimationTextureV1.nonBloodboss, getX() + 29,
                getY() + 10);
        batch.draw(LoadAnimationTextureV1.bloodBoss, 30 + getX(),
                11 + getY(), widthblood, 8);
    }
}
