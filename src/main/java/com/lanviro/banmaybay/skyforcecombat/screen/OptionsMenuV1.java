/*
 * Builds an options panel: a 480x800 group parked at y = -800 below the view. It holds an inner
 * group with a background image, five image buttons and a pair of sound buttons, all made by
 * AssetsV1.createImageButton from the menu skin. The constructor lays out the buttons, sets the
 * sound pair's visibility from the saved volume and then attaches listeners. The five option
 * buttons only play the click sound. The sound pair saves the volume setting, starts or stops the
 * menu music and swaps which one is visible.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;

public class OptionsMenuV1 extends Group {

    ImageButton down, money, achi, help, info;
    ImageButton volOn, volOff;
    Group options;
    Image label;


    public OptionsMenuV1() {
        setSize(480, 800);
        setPosition(0, -800);

        options = new Group();
        // The inner group sits at (40, 120), so each child's position below is relative to that
        // corner.
        options.setPosition(40, 120);
        options.setSize(246, 287);
        addActor(options);
        label = new Image(AssetsV1.atlasMenu.findRegion("back"));
        options.addActor(label);

        down = AssetsV1.createImageButton("down1", "down2", AssetsV1.skinMenu);
        down.setPosition(46, 164);
        options.addActor(down);
        money = AssetsV1.createImageButton("money1", "money2", AssetsV1.skinMenu);
        money.setPosition(270, 163);
        options.addActor(money);
        achi = AssetsV1.createImageButton("danhhieu1", "danhhieu2", AssetsV1.skinMenu);
        achi.setPosition(43, 282);
        options.addActor(achi);
        help = AssetsV1.createImageButton("help1", "help2", AssetsV1.skinMenu);
        help.setPosition(270, 282);
        options.addActor(help);
        info = AssetsV1.createImageButton("info1", "info2", AssetsV1.skinMenu);
        info.setPosition(47, 44);
        options.addActor(info);
        /*sound*/
        volOff = AssetsV1.createImageButton("vl1", "vl2", AssetsV1.skinMenu);
        volOff.setPosition(270, 44);
        options.addActor(volOff);

        volOn = AssetsV1.createImageButton("vl3", "vl4", AssetsV1.skinMenu);
        volOn.setPosition(270, 44);
        options.addActor(volOn);

        // Visibility is taken from the stored setting before any listener exists, so the first
        // frame already shows the right button.
        if (SettingGameV1.getVolume()) {
            volOn.setVisible(true);
            volOff.setVisible(false);
        } else {
            volOn.setVisible(false);
            volOff.setVisible(true);
        }
        // Called last, once every button field is assigned, because the listeners reference those
        // fields.
        clicklistener();
    }


    private void clicklistener() {
        down.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV1.playsound(AssetsV1.clicked, 1f);

            }
        });
        money.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV1.playsound(AssetsV1.clicked, 1f);

            }
        });
        achi.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV1.playsound(AssetsV1.clicked, 1f);

            }
        });
        help.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV1.playsound(AssetsV1.clicked, 1f);

            }
        });
        info.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV1.playsound(AssetsV1.clicked, 1f);

            }
        });
        // Turning sound off saves the setting first, then stops the menu music, plays the click
        // and swaps visibility to volOff.
        volOn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SettingGameV1.setVolume(false);
                AssetsV1.stopMusic(AssetsV1.mainMenu);

                AssetsV1.playsound(AssetsV1.clicked, 1f);
                volOn.setVisible(false);
                volOff.setVisible(true);

            }
        });
        // Turning sound on saves the setting, restarts the looping menu music, plays the click and
        // swaps visibility to volOn, the same steps as MenuV1's volOff handler.
        volOff.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SettingGameV1.setVolume(true);
                AssetsV1.playMusic(AssetsV1.mainMenu, true);
                AssetsV1.playsound(AssetsV1.clicked, 1f);
                volOn.setVisible(true);
                volOff.setVisible(false);

            }
        });

    }

}
