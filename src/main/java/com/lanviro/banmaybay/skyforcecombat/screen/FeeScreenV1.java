/*
 * Upgrade screen. On show it loads two bitmap fonts and adds an UpgradeV1 panel, a NapXuV1 panel
 * and a MoveScreenV1 overlay to the stage. Each frame draw updates those three and paints the
 * background, the stage and then the floating notes. It then snaps the upgrade scroll pane to
 * 480-pixel pages tracked in page and shows or hides the arrow buttons by page. The back key
 * closes napxu if it is up, or else starts the move-screen transition. release disposes the fonts
 * created in show.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;
import com.lanviro.banmaybay.skyforcecombat.other.NoteGameV1;

import java.util.Iterator;

public class FeeScreenV1 extends BaseScreenV1 {

    TextureRegion backgr;

    public BitmapFont font_fee, font_price;

    public Label.LabelStyle labelStyle, pricestyle;
    int page;
    Array<NoteGameV1> arrNote;
    public NapXuV1 napxu;
    MoveScreenV1 movescreen;
    UpgradeV1 upgrade;

    public FeeScreenV1(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        MainGameV1.handle.sendScreen("Upgrade screen");
        backgr = AssetsV1.atlasUpgrade.findRegion("menuBG");

        font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),
                false);
        // Linear filtering keeps the glyphs smooth when NoteGameV1 scales this font up and down.
        font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_price = new BitmapFont(Gdx.files.internal("font/fontprice.fnt"),
                false);
        font_price.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        arrNote = new Array<NoteGameV1>();
        // The label style holds the same font_fee object the notes rescale, so labels using it are
        // drawn at whatever scale the last note left.
        labelStyle = new Label.LabelStyle(font_fee, font_fee.getColor());
        pricestyle = new Label.LabelStyle(font_price, font_price.getColor());

        upgrade = new UpgradeV1(this);
        stage.addActor(upgrade);
        // Animates the panel to the origin over half a second with a circular ease.
        upgrade.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
        page = 0;
        upgrade.left.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Scrolls to the previous page before decrementing; from page 2 this sets scrollX
                // to 480 and page becomes 1.
                upgrade.scroll.setScrollX(page * 480 - 480);
                page--;
            }
        });
        upgrade.right.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Mirror of the left button: from page 1 it sets scrollX to 960 and page becomes
                // 2.
                upgrade.scroll.setScrollX(page * 480 + 480);
                page++;
            }
        });
        napxu = new NapXuV1();
        stage.addActor(napxu);

        movescreen = new MoveScreenV1();
        stage.addActor(movescreen);
    }

    public void creatnote(float x, float y, String content) {
        // Every note shares font_fee, so concurrent notes overwrite one another's font scale.
        NoteGameV1 note = new NoteGameV1(x, y, content, font_fee);
        arrNote.add(note);
    }

    private void drawNote(float delta) {
        // Removing through the iterator lets finished notes drop out during the same pass that
        // draws them.
        Iterator<NoteGameV1> iterator = arrNote.iterator();
        while (iterator.hasNext()) {
            NoteGameV1 note = iterator.next();
            note.draw(batch, delta);
            if (note.complate)
                iterator.remove();
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            // napxu counts as open while its y is above -100; it slides down to -800 to close.
            if (napxu.getY() > -100)
                napxu.addAction(Actions.moveTo(0, -800, 0.5f));
            else if (movescreen.getY() < -100) {
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 3;
                movescreen.isLoad = true;
            }
        }
        // Returning false leaves the key event unconsumed.
        return false;
    }

    @Override
    void draw(float delta) {
        // Panels are updated before anything is drawn, so this frame's drawing shows their new
        // state.
        movescreen.update(game);
        napxu.update();
        upgrade.update();
        batch.begin();
        batch.draw(backgr, 0, 0);
        // The batch is closed before the stage draws and reopened after, so the background sits
        // under the stage and the notes on top of it.
        batch.end();
        stage.act();
        stage.draw();
        batch.begin();

        drawNote(delta);
        batch.end();
        // Snap the scroll to whole 480px pages once the user lets go
        if (!upgrade.scroll.isFlinging() && !upgrade.scroll.isPanning()) {
            // Any leftover offset past the current page snaps a full page that way; from page 1
            // (480), a release at 500 jumps to 960 and page 2. The second check then sees equal
            // values and does nothing.
            if (page * 480 < upgrade.scroll.getScrollX()) {
                upgrade.scroll.setScrollX(page * 480 + 480);
                page++;
            }
            if (page * 480 > upgrade.scroll.getScrollX()) {
                upgrade.scroll.setScrollX(page * 480 - 480);
                page--;
            }
        }
        // The arrows hide at page 0 and at page 3, which bounds arrow navigation to four pages.
        if (page <= 0) {
            upgrade.left.setVisible(false);
        } else {
            upgrade.left.setVisible(true);
        }
        if (page >= 3) {
            upgrade.right.setVisible(false);
        } else {
            upgrade.right.setVisible(true);
        }
    }

    @Override
    void release() {
        // Both fonts are created in show, so each show must be paired with a release.
        font_fee.dispose();
        font_price.dispose();
    }
}
