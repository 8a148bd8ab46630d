/*
 * One achievement row. A background image sits under a progress bar, with bar1 laid over bar2, and
 * a percent label sits on the bar. A bonus button pays out money and records the claim, and a
 * close image is placed over the button in the same spot. The creator sets id, money, the label
 * texts, the bar width and which images are visible.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.hs.GroupButtonV1;

public class GroupAchiV1 extends Group {

    public int id;
    public int money;
    public Image bg;
    public Image bar2;
    public Image bar1;
    public Label percen;
    public GroupButtonV1 bonus;
    Image close;
    public boolean isOpened;
    public GroupAchiV1(TextureRegion region, MenuV1 menu) {
        setBounds(0, 20, 399, 110);
        bg = new Image(region);
        addActor(bg);
        bar2 = new Image(AssetsV1.atlasMenu.findRegion("barachi2"));
        bar2.setPosition(115, 10);
        addActor(bar2);
        bar1 = new Image(AssetsV1.atlasMenu.findRegion("barachi1"));
        bar1.setPosition(115, 10);
        // The starting width of 20 is a placeholder that AchiV1 overwrites for every row.
        bar1.setWidth(20);
        addActor(bar1);
        // The label uses the menu's shared label style.
        percen = new Label("", menu.labelStyle);
        percen.setPosition(115, 18);
        addActor(percen);

        // The "1000" caption is replaced by the creator with the real reward amount.
        bonus = new GroupButtonV1(AssetsV1.atlasMenu.findRegion("bonusprice"), AssetsV1.atlasMenu.findRegion("bonuspriced"), "1000", new GroupButtonV1.onClickListener() {
            @Override
            public void onUp() {
                // money and id are read when the button is pressed, so they only need to be set
                // before that.
                SettingGameV1.addMoney(money);
                SettingGameV1.setNhanxu(id);
                bonus.setVisible(false);
                MainGameV1.handle.showToast("Congratulation ! ", 0);
            }
        }, menu.labelStyle);
        bonus.setPosition(320, 8);
        bonus.name.setPosition(2, 2);
        addActor(bonus);
        // Added after the bonus button, so it is drawn on top at the same position; AchiV1 hides
        // it for opened rows.
        close = new Image(AssetsV1.atlasMenu.findRegion("bonuspriceclose"));
        close.setPosition(320, 8);
        addActor(close);
    }

}
