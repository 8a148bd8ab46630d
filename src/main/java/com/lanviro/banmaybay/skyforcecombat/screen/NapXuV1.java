package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Empty group. It waits below the view at y = -800 until a screen slides it in; MenuV1 calls
 * update() every frame and moves it to y = -800 on BACK.
 */
public class NapXuV1 extends Group {


    public NapXuV1() {
        setPosition(0, -800);
    }

    public void update() {


    }


}
