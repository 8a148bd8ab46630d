/*
 * Full-width 480x60 sweep effect. It starts at y = -431 and rises 6 units per update, drawn with
 * an offset shadow. Bound returns its hit rectangle, raised 250 above y.
 */
package com.lanviro.banmaybay.skyforcecombat.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class ScanSkillV1 extends GameObjectV1 {
    TextureRegion shadow;

    public ScanSkillV1() {
        x = 0;
        y = -431;
        width = 480;
        height = 60;
        shadow = AssetsV1.atlastPlay.findRegion("huydietshadow");
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        y += 6;

    }

    public void draw(SpriteBatch batch) {
        batch.draw(shadow, x+200, y-100);
        batch.draw(LoadAnimationTextureV1.scanskill, x, y);
    }

    public Rectangle Bound() {
        // Writes into the inherited bounds rectangle, so each call overwrites the previous result.
        bounds.x = x;
        // At the start the hit box spans y -181 to -121, so its top edge reaches y = 0 after about
        // 21 updates.
        bounds.y = y + 250;
        bounds.width = width;
        bounds.height = height;
        return bounds;
    }
}
