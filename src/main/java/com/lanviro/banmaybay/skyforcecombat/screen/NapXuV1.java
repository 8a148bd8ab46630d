package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Empty group, parked at y = -800 while hidden; screens slide it to 0 to show it and BACK slides
 * it back. MenuV1 calls update() every frame.
 */
public class NapXuV1 extends Group {


    public NapXuV1() {
        setPosition(0, -800);
    }

    public void update() {


    }


}
