/*
 * Drives a falling pickup. Each update runs the base update and then moves it down 130 units per
 * second. Each draw picks the texture for its type from LoadAnimationTextureV1, resizes the object
 * to that texture and draws it at x, y.
 */
package com.lanviro.banmaybay.skyforcecombat.gift;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class GiftV1 extends GameObjectV1 {
    public int type;
    TextureRegion region;

    @Override
    public void update(float delta) {
        super.update(delta);
        // Scaling by delta keeps the fall speed the same at any frame rate. At delta 0.016 the
        // pickup drops about 2.08 units.
        y -= 130 * delta;
    }

    public void draw(SpriteBatch batch) {
        // Types 1 to 8 each choose a region. Any other type keeps the region chosen by the
        // previous draw.
        switch (type) {
            case 1:
                region = LoadAnimationTextureV1.giftHP;
                break;
            case 2:
                region = LoadAnimationTextureV1.giftDetu;
                break;
            case 3:
                region = LoadAnimationTextureV1.giftbulletM;
                break;
            case 4:
                region = LoadAnimationTextureV1.giftbulletS;
                break;
            case 5:
                region = LoadAnimationTextureV1.giftUSD;
                break;
            case 6:
                region = LoadAnimationTextureV1.giftBom;
                break;
            case 7:
                region = LoadAnimationTextureV1.giftBaove;
                break;
            case 8:
                region = LoadAnimationTextureV1.giftTenlua;
                break;
        }
        // Width and height are reset from the chosen region on every draw, so the object's size
        // always matches the texture being shown.
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        batch.draw(region, x, y, width, height);
    }
}
