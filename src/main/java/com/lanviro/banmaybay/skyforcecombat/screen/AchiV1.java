/*
 * Achievement panel. Ten GroupAchiV1 rows, one for each block of ten maps, are stacked in a table
 * that scrolls only vertically. Each row's progress comes from SettingGameV1.getMap(): fully
 * passed blocks are unlocked with a full bar, the next block shows partial progress, and later
 * rows show nothing. thongbao is set when any row's reward is still unclaimed. The close button
 * fades the whole group out and then hides it.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.hs.GroupButtonV1;

public class AchiV1 extends Group {

    Image bg;
    Table table;
    GroupAchiV1[] achi;
    ScrollPane scroll;
    GroupButtonV1 close;
    public boolean thongbao;

    public AchiV1(final MenuV1 menu) {
        setBounds(0, 0, 480, 800);
        bg = new Image(AssetsV1.atlasMenu.findRegion("achiBG"));
        addActor(bg);
        table = new Table();
        // Eleven slots with index 0 left empty, so the array index equals the achievement id 1 to
        // 10.
        achi = new GroupAchiV1[11];
        for (int i = 1; i < 11; i++) {
            achi[i] = new GroupAchiV1(AssetsV1.atlasMenu.findRegion("0" + i), menu);
            // Rewards run from 1200 for id 1 to 3000 for id 10.
            achi[i].money = i * 200 + 1000;
            achi[i].id = i;
            achi[i].bonus.name.setText(achi[i].money + "");
            // For example, map 23 gives 23 / 10 = 2, so rows 1 and 2 open with a full 180 px bar.
            if (i <= SettingGameV1.getMap() / 10) {
                achi[i].isOpened = true;
                achi[i].bar1.setWidth(180);
            } else {
                achi[i].isOpened = false;
                if (i == SettingGameV1.getMap() / 10 + 1) {
                    // Continuing map 23, row 3 shows 3 * 100 / 9 = 33 % and a 60 px bar; nine
                    // steps of 20 px fill the 180 px bar.
                    achi[i].percen.setText(SettingGameV1.getMap() % 10 * 100 / 9 + " %");
                    achi[i].bar1.setWidth(SettingGameV1.getMap() % 10 * 20);
                    // Moves the percent label to the end of the filled part of the bar.
                    achi[i].percen.setX(achi[i].bar1.getX() + achi[i].bar1.getWidth());
                } else {
                    achi[i].bar1.setWidth(0);
                }
            }
            if (achi[i].isOpened) {
                // Opened rows use the region named "0" plus the id; locked rows use the same name
                // with "s" appended.
                achi[i].bg.setDrawable(new TextureRegionDrawable(AssetsV1.atlasMenu.findRegion("0" + i)));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(AssetsV1.atlasMenu.findRegion("bonuspriced")));
                achi[i].close.setVisible(false);
            } else {
                achi[i].bg.setDrawable(new TextureRegionDrawable(AssetsV1.atlasMenu.findRegion("0" + i + "s")));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(AssetsV1.atlasMenu.findRegion("bonusprices")));
                achi[i].close.setVisible(true);
            }
            // The reward button's visibility depends only on the claim flag, not on isOpened. On
            // locked rows the close image is drawn over the button.
            if (!SettingGameV1.getNhanxu(i)) {
                achi[i].bonus.setVisible(true);
                thongbao = true;
            } else {
                achi[i].bonus.setVisible(false);
            }

            // Calling row() before each add puts every achievement on its own table row.
            table.row();
            table.add(achi[i]);
        }
        scroll = new ScrollPane(table);
        scroll.setBounds(42, 50, 399, 550);
        scroll.setScrollingDisabled(true, false);
        addActor(scroll);

        close = new GroupButtonV1(AssetsV1.atlasMenu.findRegion("x2"), AssetsV1.atlasMenu.findRegion("x1"),
                new GroupButtonV1.onClickListener() {
                    @Override
                    public void onUp() {
                        // Alpha stays at 0 after hiding, so whatever shows the panel again has to
                        // restore it.
                        AchiV1.this.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                AchiV1.this.setVisible(false);

                            }
                        })));
                    }
                });
        close.setPosition(434, 720);
        addActor(close);

    }

}
