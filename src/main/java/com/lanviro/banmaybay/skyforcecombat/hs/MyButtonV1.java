package com.lanviro.banmaybay.skyforcecombat.hs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Button actor drawn with up, or down while pressed. onUp runs when a press is released over it;
 * a cancelled touch (a ScrollPane drag) is no click.
 */
public class MyButtonV1 extends Actor {
    TextureRegion up, down;
    ClickListener click;

    /**
     * Sized from the region, which is drawn both pressed and released.
     */
    public MyButtonV1(TextureRegion region, onClickListener listener) {
        this(region, region, region.getRegionWidth(), region.getRegionHeight(), 0, 0, listener);
    }

    public MyButtonV1(TextureRegion up, TextureRegion down, float width, float height, float x, float y,
                      final onClickListener listener) {
        this.up = up;
        this.down = down;
        setBounds(x, y, width, height);
        // scaleTo pulses grow the button about its centre
        setOrigin(width / 2, height / 2);
        click = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onUp();
            }
        };
        addListener(click);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        batch.draw(click.isVisualPressed() ? down : up, getX(), getY(), getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    public interface onClickListener {
        public void onUp();
    }
}
