package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Empty group. MenuV1 calls update() every frame and moves it to y = -800 on BACK.
 */
public class NapXuV1 extends Group {


    public NapXuV1() {
    }

    public void update() {


    }


}
