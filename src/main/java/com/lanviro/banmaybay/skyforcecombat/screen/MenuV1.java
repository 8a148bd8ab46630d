/*
 * Builds the main menu screen: show() starts the looping menu music, creates the stage actors and
 * wires their click handlers. The actors are a hovering plane, sliding play, more and achievement
 * buttons, a sound toggle pair, an information image, the AchiV1 panel, a NapXuV1 group and a
 * MoveScreenV1 overlay. Pressing play does not switch screens itself; it sets load type 2 and
 * unload type 1 on the overlay and raises its isLoad flag. draw() calls movescreen.update(game)
 * every frame, which swaps the assets and changes the screen. The quit flag, shared by the
 * achievement handler and keyDown, decides whether BACK opens the exit dialog or closes the
 * overlays.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.hs.GroupButtonV1;
import com.lanviro.banmaybay.skyforcecombat.hs.HAnimationV1;
import com.lanviro.banmaybay.skyforcecombat.hs.HButtonAnimationV1;

public class MenuV1 extends BaseScreenV1 {

    Image maybay;
    HAnimationV1 playanim;
    HButtonAnimationV1 play;
    GroupButtonV1 down, achi;
    float statetime;
    Image information;
    public Label.LabelStyle labelStyle;
    BitmapFont font_fee;
    GroupButtonV1 volOn, volOff;
    MoveScreenV1 movescreen;
    AchiV1 danhhieu;
    NapXuV1 napxu;
    /**
     * True while no overlay is open; the achievement button clears it, and BACK sets it again
     * after fading the overlays out.
     */
    boolean quit = true;

    public MenuV1(Game game) {
        super(game);

    }

    @SuppressWarnings("static-access")
    @Override
    public void show() {
        super.show();
        AssetsV1.playMusic(AssetsV1.mainMenu, true);
		MainGameV1.handle.RequestAds();
		MainGameV1.handle.sendScreen("Menu Screen");
        //load font chữ
        font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        // Linear filtering keeps the glyphs smooth when the font texture is scaled.
        font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        //khoi tao labelsyle
        labelStyle = new Label.LabelStyle(font_fee, font_fee.getColor());

        // máy bay
        maybay = new Image(AssetsV1.atlasMenu.findRegion("maybay1"));
        maybay.setPosition(-120, 100);
        // The plane starts at (-120, 100) and then loops forever around the corners of a 20 by 20
        // square between x -160..-140 and y 100..120, one second per leg, so it appears to hover.
        maybay.addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(-160, 100, 1),
                Actions.moveTo(-160, 120, 1),
                Actions.moveTo(-140, 120, 1),
                Actions.moveTo(-140, 100, 1))));
        stage.addActor(maybay);


        // load animation
        playanim = new HAnimationV1(0.1F, AssetsV1.atlasMenu.findRegions("play"));
        play = new HButtonAnimationV1(playanim, true);
        play.setPosition(-100, 160);
        // Starts off-screen at x = -100 and bounces in to x = 22 over 0.3 s; the down and achi
        // buttons repeat this slide-in with their own targets and easing.
        play.addAction(Actions.moveTo(22, 160, 0.3f, Interpolation.bounceOut));
        stage.addActor(play);
        play.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                AssetsV1.playsound(AssetsV1.clicked, 1f);
                // moveTo without a duration snaps the overlay from y = -800 to 0 on the next act,
                // covering the menu; type 2 queues the select-map atlas and type 1 unloads the
                // menu atlas.
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 1;
                // Set after both types, so the next update() call acts on the chosen load and
                // unload pair.
                movescreen.isLoad = true;
            }
        });
        down = new GroupButtonV1(AssetsV1.atlasMenu.findRegion("down2"), AssetsV1.atlasMenu.findRegion("down1"), new GroupButtonV1.onClickListener() {

            @Override
            public void onUp() {
                AssetsV1.playsound(AssetsV1.clicked, 1f);
                MainGameV1.handle.more();
            }
        });

        // 160 - 74 places this button one row below play; achi uses 160 - 140 for the row after.
        down.setPosition(-100, 160 - 74);
        down.addAction(Actions.moveTo(17, 160 - 74, 0.3f, Interpolation.bounceOut));

        stage.addActor(down);
        achi = new GroupButtonV1(AssetsV1.atlasMenu.findRegion("achi2"), AssetsV1.atlasMenu.findRegion("achi1"), true, new GroupButtonV1.onClickListener() {

            @Override
            public void onUp() {
                AssetsV1.playsound(AssetsV1.clicked, 1f);
                danhhieu.setVisible(true);
                danhhieu.addAction(Actions.alpha(1, 2));
                // Marks an overlay as open so the next BACK closes it instead of showing the exit
                // dialog.
                quit = false;
            }
        });
        achi.setPosition(-100, 160 - 140);
        achi.addAction(Actions.moveTo(30, 160 - 140, 1f, Interpolation.circle));
        stage.addActor(achi);
        //sound
        volOff = new GroupButtonV1(AssetsV1.atlasMenu.findRegion("vl1"), AssetsV1.atlasMenu.findRegion("vl2"), new GroupButtonV1.onClickListener() {

            @Override
            public void onUp() {
                SettingGameV1.setVolume(true);
                AssetsV1.playMusic(AssetsV1.mainMenu, true);
                AssetsV1.playsound(AssetsV1.clicked, 1f);
                volOn.setVisible(true);
                volOff.setVisible(false);
            }
        });

        volOff.setPosition(-100, 20);
        volOff.addAction(Actions.moveTo(100, 20, 1f, Interpolation.circle));
        stage.addActor(volOff);


        volOn = new GroupButtonV1(AssetsV1.atlasMenu.findRegion("vl3"), AssetsV1.atlasMenu.findRegion("vl4"), new GroupButtonV1.onClickListener() {

            @Override
            public void onUp() {

                SettingGameV1.setVolume(false);


                AssetsV1.stopMusic(AssetsV1.mainMenu);

                AssetsV1.playsound(AssetsV1.clicked, 1f);
                volOn.setVisible(false);
                volOff.setVisible(true);
            }

        });
        volOn.setPosition(-100, 20);
        volOn.addAction(Actions.moveTo(100, 20, 1f, Interpolation.circle));
        stage.addActor(volOn);
        // Initial visibility mirrors the saved setting, so the visible button of the pair matches
        // the current state.
        if (SettingGameV1.getVolume()) {
            volOn.setVisible(true);
            volOff.setVisible(false);
        } else {
            volOn.setVisible(false);
            volOff.setVisible(true);
        }
        //thong tin
        information = new Image(AssetsV1.atlasMenu.findRegion("information"));
        information.setPosition(0, 0);
        // Starts fully transparent and hidden; keyDown fades it back to alpha 0 before hiding it
        // again.
        information.addAction(Actions.alpha(0));
        information.setVisible(false);
        stage.addActor(information);
        //danh hiệu, huy hiệu
        danhhieu = new AchiV1(this);
        danhhieu.setVisible(false);
        // Alpha 0 here lets the achievement button's alpha(1, 2) fade the panel in over two
        // seconds.
        danhhieu.addAction(Actions.alpha(0));
        stage.addActor(danhhieu);
        //napxu
        napxu = new NapXuV1();

        //move screen ,chuyen game len len khi de nho load man choi :v
        movescreen = new MoveScreenV1();
        // Added before napxu, so napxu draws above the overlay; both start parked at y = -800
        // below the view.
        stage.addActor(movescreen);
        stage.addActor(napxu);

    }

    @Override
    public boolean keyDown(int keycode) {
        // BACK is handled only while the overlay is still below the view; once play moves it to y
        // = 0 the key is ignored, and false leaves the event unconsumed.
        if (keycode == Input.Keys.BACK && movescreen.getY() < -100) {


            if (quit) {
                MainGameV1.handle.showExitDialogGame();
            }else {
                // Fades the panel out in 0.5 s and only then hides it, so it keeps drawing during
                // the fade.
                danhhieu.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        danhhieu.setVisible(false);
                    }
                })));
                information.addAction(Actions.sequence(Actions.alpha(0, 1), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        information.setVisible(false);
                    }
                })));
                // Slides the NapXuV1 group back to its parked position below the view over 0.5 s.
                napxu.addAction(Actions.moveTo(0,-800,0.5f));
                quit=true;
            }
        }

        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    void draw(float delta) {
        // Runs the overlay's load state machine first; it polls the asset manager and may call
        // game.setScreen during this call.
        movescreen.update(game);
        statetime += delta;
        napxu.update();
        batch.begin();
        // The background is drawn with the batch before stage.draw(), so every actor appears on
        // top of it; the region is looked up in the atlas on each frame.
        batch.draw(AssetsV1.atlasMenu.findRegion("menuBG"), 0, 0);
        batch.end();
        stage.act();
        stage.draw();

    }

    @Override
    void release() {
        // Disposes the font created in show(); the atlas regions used here come from AssetsV1.
        font_fee.dispose();
    }
}
