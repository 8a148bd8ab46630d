/*
 * A full-screen overlay that covers the view during screen changes and runs the asset swap behind
 * it. A caller sets typeScreenLoad and typeScreenUnLoad (1 menu, 2 select map, 3 upgrade, 4 play),
 * moves the group on screen and sets isLoad. update(game), called each frame, then queues the
 * matching loads and unloads on LoadingAssetsScreenV1.manage once. It polls the manager until
 * loading finishes, prepares the target's AssetsV1 data and calls game.setScreen. Meanwhile a
 * spinner image rotates forever.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.LoadAnimationTextureV1;

public class MoveScreenV1 extends Group {
    Image bg;
    Image load;

    public int typeScreenLoad = 0, typeScreenUnLoad;
    /*
    TYPE LOAD SCREEN
    1: MENU
    2:SELECTMAP
    3: UPGRADE
    4: PLAY */
    public boolean nextScreen, isLoad;

    @SuppressWarnings("static-access")
    public MoveScreenV1() {
        // Sized 480x800 and parked directly below the view; a caller moves it to y = 0 to cover
        // the screen.
        setBounds(0, -800, 480, 800);
        Texture tx = new Texture(Gdx.files.internal("images/napxu/movescreenBG.jpg"));
        tx.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bg = new Image(tx);
        addActor(bg);
        tx = new Texture(Gdx.files.internal("images/napxu/load.png"));
        tx.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        load = new Image(tx);
        load.setPosition(214, 302);
        load.addAction(Actions.forever(Actions.rotateBy(-360, 1)));
        // Centering the origin makes the spinner turn in place; it is set after the action is
        // added, which works because the rotation only applies when the stage acts.
        load.setOrigin(load.getWidth() / 2, load.getHeight() / 2);
        addActor(load);


    }


    public void update(Game game) {
        if (isLoad) {

            // Loads are queued before unloads in the same frame; a type outside 1..4 queues
            // nothing on that side, and type 4 handles two atlases.
            switch (typeScreenLoad) {
                case 1: //menu
                    LoadingAssetsScreenV1.manage.load("images/menu/menu.pack", TextureAtlas.class);
                    break;
                case 2://selectmap
                    LoadingAssetsScreenV1.manage.load("images/selectmap/selectmap.pack", TextureAtlas.class);
                    break;
                case 3://upgrade
                    LoadingAssetsScreenV1.manage.load("images/upgrade/upgrade.pack", TextureAtlas.class);
                    break;
                case 4://play
                    LoadingAssetsScreenV1.manage.load("images/play/play.pack", TextureAtlas.class);
                    LoadingAssetsScreenV1.manage.load("images/map1/map1.pack", TextureAtlas.class);
                    break;
            }
            switch (typeScreenUnLoad) {
                case 1: //menu
                    LoadingAssetsScreenV1.manage.unload("images/menu/menu.pack");
                    break;
                case 2://selectmap
                    LoadingAssetsScreenV1.manage.unload("images/selectmap/selectmap.pack");
                    break;
                case 3://upgrade
                    LoadingAssetsScreenV1.manage.unload("images/upgrade/upgrade.pack");
                    break;
                case 4://play
                    LoadingAssetsScreenV1.manage.unload("images/play/play.pack");
                    LoadingAssetsScreenV1.manage.unload("images/map1/map1.pack");
                    break;
            }
            // isLoad is cleared so the queueing runs once, while nextScreen keeps the polling
            // below active across later frames.
            nextScreen = true;
            isLoad = false;
        }
        // manage.update() advances loading by a step and returns true only when the queue is done,
        // so the switch waits as many frames as loading needs.
        if (nextScreen && LoadingAssetsScreenV1.manage.update()) {

            nextScreen = false;

            switch (typeScreenLoad) {
                case 1:
                    AssetsV1.loadMenu();
                    game.setScreen(new MenuV1(game));
                    break;
                case 2:
                    AssetsV1.loadSelectMap();
                    // A levelshow of 0 opens select map with its default constructor; any other
                    // value is passed on as the level to show.
                    if (PlayScreenV1.levelshow == 0) {
                        game.setScreen(new SelectMapV1(game));
                    } else
                        game.setScreen(new SelectMapV1(game, PlayScreenV1.levelshow));
                    break;
                case 3:
                    AssetsV1.loadUpgrade();
                    game.setScreen(new FeeScreenV1(game));
                    break;
                case 4://play
                    //load assets và các thứ cần thiết
                    //++++++ASSETS+++++
                    AssetsV1.loadPlay();

                    //hiện load animation cho map, và uav
                    LoadAnimationTextureV1.loadplay();


                    // Map and enemy animations are prepared after loadPlay(); loadenemy takes its
                    // map id from AssetsV1.mapID.
                    LoadAnimationTextureV1.loadMap();
                    LoadAnimationTextureV1.loadenemy(AssetsV1.mapID);
                    game.setScreen(new PlayScreenV1(game));
                    break;

            }


        }
    }

}
