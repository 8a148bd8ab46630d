/*
 * A scene2d group that shows a background image and swaps it between two drawables while it is
 * pressed. Constructors can add a text label, or a lock overlay with zero to three stars. The
 * press-and-release handling is attached to the background image, and a release inside the bounds
 * calls back through one of two single-method interfaces. Each constructor calls exactly one of
 * the two listener setups, or none.
 */
package com.lanviro.banmaybay.skyforcecombat.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.lanviro.banmaybay.skyforcecombat.Config.ConfigV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;

public class GroupButtonV1 extends Group {
    public boolean isChecked;
    public boolean close = true;
    int numstar;
    public Drawable up, down;
    Image imgClose, star1, star2, star3;

    onClickListener listener;
    public Image background;
    public Label name;
    onClickListener2 listener2;

    public GroupButtonV1(TextureRegion up, TextureRegion down, onClickListener onClick) {
        // The drawables are crossed over. The parameter named down becomes the idle look (this.up)
        // and the background's first image. The parameter named up becomes the pressed look
        // (this.down).
        this.down = new TextureRegionDrawable(up);
        this.up = new TextureRegionDrawable(down);
        this.background = new Image(down);
        addActor(background);
        listener = onClick;
        setlistener();
    }

    public GroupButtonV1(TextureRegion up, TextureRegion down, boolean tb, onClickListener onClick) {
        this.down = new TextureRegionDrawable(up);
        this.up = new TextureRegionDrawable(down);
        this.background = new Image(down);
        addActor(background);
        listener = onClick;
        setlistener();
    }

    /**
     * Builds a level-select tile. The lock overlay is sized 81x105 and added only when close is
     * true. A star value of 1, 2 or 3 adds that many stars at x 1, 28 and 54; any other value adds
     * none. This constructor sets listener2, not listener.
     */
    public GroupButtonV1(TextureRegion up, TextureRegion down, boolean close, int star, onClickListener2 onClick) {
        this.close = close;
        this.numstar = star;
        this.down = new TextureRegionDrawable(up);
        this.up = new TextureRegionDrawable(down);
        this.background = new Image(down);
        addActor(background);


        // The block and star images are created even when they are not added, and they come from
        // AssetsV1.atlasSelectmap.
        imgClose = new Image(AssetsV1.atlasSelectmap.findRegion("block"));
        imgClose.setSize(81, 105);

        if (close)
            addActor(imgClose);

        star1 = new Image(AssetsV1.atlasSelectmap.findRegion("star"));
        star1.setPosition(1, 2);
        star2 = new Image(AssetsV1.atlasSelectmap.findRegion("star"));
        star2.setPosition(28, 2);
        star3 = new Image(AssetsV1.atlasSelectmap.findRegion("star"));
        star3.setPosition(54, 2);

        if (this.numstar == 1) {
            addActor(star1);
        }
        if (this.numstar == 2) {
            addActor(star1);
            addActor(star2);
        }
        if (this.numstar == 3) {
            addActor(star1);
            addActor(star2);
            addActor(star3);
        }

        listener2 = onClick;
        setlistener2();

    }

    public GroupButtonV1(TextureRegion up, TextureRegion down, String name, onClickListener onClick, Label.LabelStyle style) {
        this.down = new TextureRegionDrawable(up);
        this.up = new TextureRegionDrawable(down);
        this.background = new Image(down);
        addActor(background);
        // The label sits at (45, 10) inside the group.
        this.name = new Label(name, style);
        this.name.setPosition(45, 10);
        addActor(this.name);
        listener = onClick;
        setlistener();
    }


    /**
     * Both drawables wrap the same region, and no listener is attached, so this button neither
     * changes its look nor reports taps.
     */
    public GroupButtonV1(TextureRegion down, String name, Label.LabelStyle style) {
        this.down = new TextureRegionDrawable(down);
        this.up = new TextureRegionDrawable(down);
        this.background = new Image(up);
        addActor(background);
        this.name = new Label(name, style);
        this.name.setPosition(40, 20);
        addActor(this.name);
    }

    /**
     * This stores the count only. The star images that the constructor already added stay as they
     * are.
     */
    public void setStar(int star) {
        numstar = star;
    }


    /**
     * This overrides Actor.setName to change the label text instead. The name label is created
     * only by the two constructors that take a LabelStyle.
     */
    @Override
    public void setName(String name) {
        this.name.setText(name);
    }

    /**
     * Attaches a handler that reacts to the first pointer only. The checks in each touch method
     * compare local coordinates, scaled by RATE_X and RATE_Y, with the background's size. For
     * example, with RATE_X at 1.5, a touch at cx 60 is tested as 90 against the width.
     */
    private void setlistener() {
        background.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float cx, float cy,
                                     int pointer, int button) {
                if (pointer < 1) {
                    if (ConfigV1.RATE_X * cx >= 0
                            && ConfigV1.RATE_X * cx < background.getWidth()
                            && ConfigV1.RATE_Y * cy >= 0
                            && ConfigV1.RATE_Y * cy < background.getHeight()) {

                        background.setDrawable(down);
                        background.setScale(1);
                    }

                }

                // Returning the superclass result lets ClickListener take the press, so the drag
                // and release events reach this listener.
                return super.touchDown(event, cx, cy, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float cx, float cy,
                                     int pointer) {
                if (pointer < 1) {
                    if (ConfigV1.RATE_X * cx >= 0
                            && ConfigV1.RATE_X * cx < background.getWidth()
                            && ConfigV1.RATE_Y * cy >= 0
                            && ConfigV1.RATE_Y * cy < background.getHeight()) {
                        background.setDrawable(down);
                        background.setScale(1);
                    } else {
                        // Dragging outside the bounds restores the idle look, and dragging back in
                        // presses it again.
                        background.setDrawable(up);
                        background.setScale(1);
                    }
                }
                super.touchDragged(event, cx, cy, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                if (pointer < 1) {
                    if (ConfigV1.RATE_X * x >= 0
                            && ConfigV1.RATE_X * x < background.getWidth()
                            && ConfigV1.RATE_Y * y >= 0
                            && ConfigV1.RATE_Y * y < background.getHeight()) {

                        // onUp runs only when pointer 0 is released inside the bounds, and only
                        // then is the idle look set here.
                        background.setDrawable(up);
                        background.setScale(1);
                        listener.onUp();
                    }

                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }


    /**
     * Attaches the handler used by the star constructor. It differs from setlistener in two ways:
     * it applies the bounds test to every pointer, and it always restores the idle look on
     * release.
     */
    private void setlistener2() {
        background.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float cx, float cy,
                                     int pointer, int button) {
                if (ConfigV1.RATE_X * cx >= 0
                        && ConfigV1.RATE_X * cx < background.getWidth()
                        && ConfigV1.RATE_Y * cy >= 0
                        && ConfigV1.RATE_Y * cy < background.getHeight()) {

                    background.setDrawable(down);
                    background.setScale(1);
                }
                return super.touchDown(event, cx, cy, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float cx, float cy,
                                     int pointer) {
                if (ConfigV1.RATE_X * cx >= 0
                        && ConfigV1.RATE_X * cx < background.getWidth()
                        && ConfigV1.RATE_Y * cy >= 0
                        && ConfigV1.RATE_Y * cy < background.getHeight()) {
                    background.setDrawable(down);
                    background.setScale(1);
                } else {
                    background.setDrawable(up);
                    background.setScale(1);
                }
                super.touchDragged(event, cx, cy, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // The callback runs only when the release is inside the bounds; the look and
                // super.touchUp are reset on every release, so the press ends either way.
                if (ConfigV1.RATE_X * x >= 0
                        && ConfigV1.RATE_X * x < background.getWidth()
                        && ConfigV1.RATE_Y * y >= 0
                        && ConfigV1.RATE_Y * y < background.getHeight()) {

                    listener2.onUp();

                }
                background.setDrawable(up);
                background.setScale(1);
                super.touchUp(event, x, y, pointer, button);


            }
        });

    }

    /**
     * Callback used by the constructors that call setlistener.
     */
    public interface onClickListener {
        public void onUp();
    }

    /**
     * Callback used only by the lock-and-star constructor.
     */
    public interface onClickListener2 {
        public void onUp();

    }

}
