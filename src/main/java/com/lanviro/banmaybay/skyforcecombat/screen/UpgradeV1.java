/*
 * Builds a plane upgrade panel as a 480x800 group. It holds a background, four plane entries in a
 * horizontal scroller, a money button, two arrow buttons and a close button. The constructor wires
 * the buttons to actors owned by the given FeeScreenV1. The owner calls update to refresh each
 * entry and the money label.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.hs.GroupButtonV1;
import com.lanviro.banmaybay.skyforcecombat.hs.HStringV1;

public class UpgradeV1 extends Group{

    float width_bardam1;
    Image background;
    UpgradeObjectV1 upgradeObject1;
    UpgradeObjectV1 upgradeObject2;
    UpgradeObjectV1 upgradeObject3;
    UpgradeObjectV1 upgradeObject4;
    Table table;
    ScrollPane scroll;
    GroupButtonV1 mymoney;
    ImageButton left;
    ImageButton right;
    GroupButtonV1 close;
    public UpgradeV1(final FeeScreenV1 feescreen){
        setWidth(480);
        setHeight(800);
        // Offset downward by the panel's full height, so it sits below its origin until something
        // moves it.
        setPosition(0,-800);
        background = new Image(AssetsV1.atlasUpgrade.findRegion("upgradeBG"));
        background.setPosition(14, 67);
        addActor(background);

        // The third argument rises 0, 8000, 20000, 50000 across the four entries. Each entry gets
        // its index, its name and plane regions, and the screen.
        upgradeObject1 = new UpgradeObjectV1(1,AssetsV1.atlasUpgrade.findRegion("name1"),0,AssetsV1.atlasUpgrade.findRegion("plane1s"),feescreen);
        upgradeObject2 = new UpgradeObjectV1(2,AssetsV1.atlasUpgrade.findRegion("name2"),8000,AssetsV1.atlasUpgrade.findRegion("plane2s"),feescreen);
        upgradeObject3 = new UpgradeObjectV1(3,AssetsV1.atlasUpgrade.findRegion("name3"),20000,AssetsV1.atlasUpgrade.findRegion("plane3s"),feescreen);
        upgradeObject4 = new UpgradeObjectV1(4,AssetsV1.atlasUpgrade.findRegion("name4"),50000,AssetsV1.atlasUpgrade.findRegion("plane4s"),feescreen);
        table = new Table();
        // No row() call is made, so all four cells share one row and the entries line up side by
        // side.
        table.add(upgradeObject1);
        table.add(upgradeObject2);
        table.add(upgradeObject3);
        table.add(upgradeObject4);

        // horizontal-only scrolling through the plane list
        scroll = new ScrollPane(table);
        // The pane covers the whole group and is added after the background, so it draws over it.
        // Actors added later (money, arrows, close) draw above the pane and receive touches first.
        scroll.setBounds(0, 0, 480, 800);
        // The arguments are x then y, so only horizontal scrolling stays enabled.
        scroll.setScrollingDisabled(false, true);
        scroll.setFlingTime(0.1f);
        addActor(scroll);


        mymoney = new GroupButtonV1(AssetsV1.atlasUpgrade.findRegion("money1"), AssetsV1.atlasUpgrade.findRegion("money2"), "", new GroupButtonV1.onClickListener() {
            @Override
            public void onUp() {
                // Slides feescreen.napxu to (0,0) over half a second with circle easing.
                feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
            }
        },feescreen.pricestyle);


        mymoney.setPosition(80,90);
        mymoney.name.setPosition(34, 25);
        addActor(mymoney);


        left =AssetsV1.createImageButton("btnleft", "btnleft",AssetsV1.skinUpgrade);
        left.setPosition(43, 455);
        addActor(left);
        right =AssetsV1.createImageButton("btnright", "btnright",AssetsV1.skinUpgrade);
        right.setPosition(415, 455);
        addActor(right);

        close = new GroupButtonV1(AssetsV1.atlasUpgrade.findRegion("x2"), AssetsV1.atlasUpgrade.findRegion("x1"), new GroupButtonV1.onClickListener() {
            @Override
            public void onUp() {
                // With no duration, moveTo places movescreen at the origin at once. It then sets
                // the load and unload screen types and raises isLoad.
                feescreen.movescreen.addAction(Actions.moveTo(0,0));
                feescreen.movescreen.typeScreenLoad=2;
                feescreen.movescreen.typeScreenUnLoad=3;
                feescreen.movescreen.isLoad=true;
            }
        });
        close.setPosition(434, 720);
        addActor(close);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    public void update(){
        upgradeObject1.draw();
        upgradeObject2.draw();
        upgradeObject3.draw();
        upgradeObject4.draw();
        // The leading space pads the formatted money text inside the button.
        mymoney.name.setText(" "+HStringV1.MoneyFomat(SettingGameV1.getmoney()));
    }
}
