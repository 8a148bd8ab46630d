/*
 * Floating text that rises one unit per draw while its font scale grows for 0.4 seconds and then
 * shrinks. It sets complate once the scale falls back to 1 or below, and the owning screen then
 * drops it.
 */
package com.lanviro.banmaybay.skyforcecombat.other;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lanviro.banmaybay.skyforcecombat.game.GameObjectV1;

public class NoteGameV1 extends GameObjectV1 {
    float time;
    float timescale;
    boolean uptime = true;
    public boolean complate = false;
    String content;
    BitmapFont font;

    public NoteGameV1(float x, float y, String content, BitmapFont font) {
        this.x = x;
        this.y = y;
        this.content = content;
        this.font = font;
        // This writes to the BitmapFont passed in, so anything else drawing with the same font
        // object sees the scale set here and in draw.
        this.font.getData().setScale(1f);
    }

    public void draw(SpriteBatch batch, float delta) {
        time += delta;
        y += 1;
        // time only grows here, so after 0.4 s of accumulated deltas the note switches to
        // shrinking for good.
        if (time > 0.4f)
            uptime = false;
        if (uptime) {
            // At 60 fps the scale grows about 0.067 per frame, reaching about 1.6 after 24 frames;
            // shrinking at the same rate gets back to 1 in about 9 frames.
            timescale += delta * 4;
            x -= timescale;
        } else {
            timescale -= delta * 4;
            x += timescale;
            if (timescale <= 1f)
                complate = true;
        }
        font.getData().setScale(timescale);
        font.draw(batch, content, x, y);
    }

    public float getFontScale() {
        return font.getScaleX();
    }

    public void setFontScale(float scale) {
        font.getData().setScale(scale);
    }
}
