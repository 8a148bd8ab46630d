/*
 * Builds the in-game shop panel as a 480x800 scene2d Group that starts off screen and holds
 * buttons for spending coins stored in SettingGameV1. Rocket and support purchases raise static
 * counters in AssetsV1, and the health purchase writes back to the owning PlayScreenV1. When coins
 * fall short, each buy button slides playscreen.napxu into view instead. The labels are set once
 * at construction, and update() must be called to show counts and coins after a purchase, since no
 * click handler refreshes them.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.hs.HStringV1;

public class ShopV1 extends Group {
	Image background;
	public ImageButton addxu;
	Label yourmoney;
	Label numrocket;
	Label numkid;
	ImageButton buyrocket;
	ImageButton buykid;
	ImageButton buyHP;
	ImageButton home;
	ImageButton replay;
	ImageButton continu;

	public ShopV1(final PlayScreenV1 playscreen) {
		setWidth(480);
		setHeight(800);
		// The panel sits a full height below the origin, out of view, and the continue button
		// slides it back to this same spot.
		setPosition(0, -800);
		background = new Image(AssetsV1.atlastPlay.findRegion("pauseBG"));
		background.setPosition(12, 153);
		addActor(background);
		addxu = AssetsV1.createImageButton("addxu1", "addxu2",AssetsV1.skinPlay);
		addxu.setPosition(37, 165);
		addActor(addxu);
		addxu.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
			}
		});
		// This text is built only once; update() later replaces it with a fresh coin total.
		yourmoney = new Label("Your money : " + HStringV1.MoneyFomat(SettingGameV1.getmoney()) + " $ ", playscreen.labelStyle);
		yourmoney.setPosition(90, 172);
		addActor(yourmoney);
		numrocket = new Label("" + AssetsV1.countTenLua, playscreen.labelStyle);
		numrocket.setPosition(50, 560);
		addActor(numrocket);

		numkid = new Label("" + AssetsV1.countDETU, playscreen.labelStyle);
		numkid.setPosition(50, 415);
		addActor(numkid);
		buyrocket = AssetsV1.createImageButton("buy1", "buy2",AssetsV1.skinPlay);
		buyrocket.setPosition(310, 528);
		addActor(buyrocket);
		buyrocket.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Exactly 1000 coins is enough and leaves 0, while 999 falls to the else branch;
				// the rocket count rises before the coins are taken, and the label waits for
				// update().
				if (SettingGameV1.getmoney() >= 1000) {
					AssetsV1.countTenLua++;
					MainGameV1.handle.sendEvent("shop screen", "buy rocket", "price 1000");
					SettingGameV1.addMoney(-1000);
				}
				else
				{
					playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				}
			}
		});
		buykid = AssetsV1.createImageButton("buy1", "buy2",AssetsV1.skinPlay);
		buykid.setPosition(310, 390);
		addActor(buykid);
		buykid.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Same 1000-coin rule as rockets, applied to AssetsV1.countDETU.
				if (SettingGameV1.getmoney() >= 1000) {
					AssetsV1.countDETU++;
					MainGameV1.handle.sendEvent("shop screen", "buy support", "price 1000");
					SettingGameV1.addMoney(-1000);
				}
				else
				{
					playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				}

			}
		});
		buyHP = AssetsV1.createImageButton("buy1", "buy2",AssetsV1.skinPlay);
		buyHP.setPosition(310, 250);
		addActor(buyHP);
		buyHP.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				// Health costs 2000; playscreen.bloodplayer is set to player.blood, and the toast
				// reports that value.
				if (SettingGameV1.getmoney() >= 2000) {

					playscreen.bloodplayer = playscreen.player.blood;
					
					MainGameV1.handle.showToast("+ " + playscreen.player.blood + " HP", 0);
					MainGameV1.handle.sendEvent("shop screen", "buy health", "price 2000");
					SettingGameV1.addMoney(-2000);
				}
				else
				{
					playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				}
			}
		});
		home = AssetsV1.createImageButton("home", "home2",AssetsV1.skinPlay);
		home.setPosition(76, 87);
		addActor(home);
		home.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Snaps movescreen to the origin at once and hands it load/unload codes 1 and 4;
				// isLoad is set last, after both codes are in place.
				playscreen.movescreen.addAction(Actions.moveTo(0, 0));
				playscreen.movescreen.typeScreenLoad = 1;
				playscreen.movescreen.typeScreenUnLoad = 4;
				playscreen.movescreen.isLoad = true;
				MainGameV1.handle.showStartAppAds();
			}
		});
		replay = AssetsV1.createImageButton("restart", "restart2",AssetsV1.skinPlay);
		replay.setPosition(209, 87);
		addActor(replay);
		replay.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				// Clears the carried SCORE as the result panel's replay does, then disposes this
				// screen before building a fresh PlayScreenV1. The game reference is read after
				// dispose.
				PlayScreenV1.SCORE = 0;
				playscreen.dispose();
				playscreen.game.setScreen(new PlayScreenV1(playscreen.game));
			}
		});
		continu = AssetsV1.createImageButton("play", "play2",AssetsV1.skinPlay);
		continu.setPosition(338, 87);
		addActor(continu);
		continu.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				// The 0.5-second slide back to y = -800 runs first, and the Runnable sets RUNNING
				// only when it ends, so play resumes after the panel has left the view.
				playscreen.shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {

					@Override
					public void run() {
						playscreen.gameState = PlayScreenV1.GAME_STATE.RUNNING;

					}
				})));
			}
		});
	}

	/**
	 * Copies the current rocket count, support count and coin total from static state into the
	 * three labels.
	 */
	public void update() {
		numrocket.setText("" + AssetsV1.countTenLua);
		numkid.setText("" + AssetsV1.countDETU);
		yourmoney.setText("Your Coins : " + HStringV1.MoneyFomat(SettingGameV1.getmoney()));
	}
}
