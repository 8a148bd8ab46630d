/*
 * Shows one aircraft card on the upgrade screen, holding its picture, price, buy/start buttons and
 * three stat upgrades (damage, health, bullet time). A plane counts as owned when its id is no
 * higher than SettingGameV1.getplayer(), so planes are unlocked in id order. Click handlers change
 * coins and levels in SettingGameV1, but they do not redraw the card. draw() rebuilds button
 * visibility, bar widths and cost labels from those saved levels, so it must run after any change.
 * The start button turns the saved levels into bonuses on AssetsV1 fields and then asks
 * feescreen.movescreen to change screens.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
import com.lanviro.banmaybay.skyforcecombat.hs.GroupButtonV1;
import com.lanviro.banmaybay.skyforcecombat.hs.HStringV1;

public class UpgradeObjectV1 extends Group {
	Image banner;
	public Image maybay;
	public Image name;
	/**
	 * Compared with SettingGameV1.getplayer() both to decide ownership and to allow buying only
	 * the next plane in order.
	 */
	public int id;
	public boolean isBought;

	public Label price;
	public ImageButton buy;
	ImageButton btnstart;
	
	public Label damage;
	public Label health;
	public Label time_use;
	/**
	 * Health gained per health level, chosen by id in the start handler; for ids outside 1-4 it
	 * keeps its previous value, 0 if it was never set.
	 */
	float hesocongmau;

	public GroupButtonV1 adddamage;
	public GroupButtonV1 addhealth;
	public GroupButtonV1 addtime;

	public Image non1;
	public Image non2;
	public Image non3;

	public Image bardam;
	public Image barheal;
	public Image bartime;

	public Image block;

	public int pricetag;
	
	Label notification;
	

	public UpgradeObjectV1(final int id, TextureRegion name, final int price, TextureRegion maybay, final FeeScreenV1 feescreen) {
		this.id = id;
		setPosition(0, 180);
		setWidth(480);
		setHeight(450);
		this.pricetag = price;
		banner = new Image(AssetsV1.atlasUpgrade.findRegion("upgradebanner"));
		banner.setPosition(40, 162);

		addActor(banner);

		this.maybay = new Image(maybay);
		this.maybay.setPosition(120, 146);

		addActor(this.maybay);

		this.name = new Image(name);
		this.name.setPosition(50, 413);
		addActor(this.name);

		// With getplayer() returning 2, planes 1 and 2 start as bought and planes 3 and 4 do not.
		if (id <= SettingGameV1.getplayer()) {
			isBought = true;
		} else {
			isBought = false;
		}

		if (isBought) {
			this.price = new Label(" EQUIPED ", feescreen.pricestyle);

		} else {
			this.price = new Label(" " + HStringV1.MoneyFomat(pricetag) + "$", feescreen.pricestyle);
		}
		this.price.setPosition(70, 181);
		addActor(this.price);

		buy = AssetsV1.createImageButton("buy1", "buy2",AssetsV1.skinUpgrade);
		buy.setBounds(320, 172, 80, 40);
		addActor(buy);
		

		btnstart = AssetsV1.createImageButton("start1", "start2", AssetsV1.skinUpgrade);
		btnstart.setBounds(330, 172, 100, 50);
		addActor(btnstart);

		damage = new Label("damage", feescreen.labelStyle);
		damage.setPosition(45, 112);
		addActor(damage);

		health = new Label("health", feescreen.labelStyle);
		health.setPosition(45, 62);
		addActor(health);

		time_use = new Label("time bullet", feescreen.labelStyle);
		time_use.setPosition(35, 8);
		addActor(time_use);
		
		// The onUp callback does nothing; purchases are handled by the ClickListener added in
		// clickListener(). The 1000 label is the level-0 cost, and draw() replaces it.
		adddamage = new GroupButtonV1(AssetsV1.atlasUpgrade.findRegion("add2"), AssetsV1.atlasUpgrade.findRegion("add1"), 1000 + "",
				new GroupButtonV1.onClickListener() {

					@Override
					public void onUp() {

					}

				}, feescreen.pricestyle);
		adddamage.setPosition(325, 100);
		addActor(adddamage);
		addhealth = new GroupButtonV1(AssetsV1.atlasUpgrade.findRegion("add2"), AssetsV1.atlasUpgrade.findRegion("add1"), 1000 + "",
				new GroupButtonV1.onClickListener() {

					@Override
					public void onUp() {

					}

				}, feescreen.pricestyle);
		addhealth.setPosition(325, 50);
		addActor(addhealth);
		addtime = new GroupButtonV1(AssetsV1.atlasUpgrade.findRegion("add2"), AssetsV1.atlasUpgrade.findRegion("add1"), 1000 + "",
				new GroupButtonV1.onClickListener() {

					@Override
					public void onUp() {

					}
				},feescreen.pricestyle);
		addtime.setPosition(325, 0);
		addActor(addtime);

		// The empty bar1 tracks are added before the bar2 fills at the same positions, so each
		// fill draws on top of its track.
		non1 = new Image(AssetsV1.atlasUpgrade.findRegion("bar1"));
		non1.setPosition(155, 110);
		addActor(non1);
		non2 = new Image(AssetsV1.atlasUpgrade.findRegion("bar1"));
		non2.setPosition(155, 60);
		addActor(non2);
		non3 = new Image(AssetsV1.atlasUpgrade.findRegion("bar1"));
		non3.setPosition(155, 8);
		addActor(non3);

		bardam = new Image(AssetsV1.atlasUpgrade.findRegion("bar2"));
		bardam.setPosition(155, 110);
		addActor(bardam);
		barheal = new Image(AssetsV1.atlasUpgrade.findRegion("bar2"));
		barheal.setPosition(155, 60);
		addActor(barheal);
		bartime = new Image(AssetsV1.atlasUpgrade.findRegion("bar2"));
		bartime.setPosition(155, 8);
		addActor(bartime);

		// Added after the bars and add buttons so it draws over the whole stat area; a purchase
		// hides it.
		block = new Image(AssetsV1.atlasUpgrade.findRegion("blockupgrade"));
		block.setPosition(35, -5);
		block.setWidth(410);
		block.setHeight(150);
		

		addActor(block);
		
		notification = new Label("",feescreen.labelStyle);
		notification.setPosition(55,230);
		addActor(notification);
		
		clickListener(feescreen);
	}

	private void clickListener(final FeeScreenV1 feescreen) {
		btnstart.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				AssetsV1.playsound(AssetsV1.clicked, 1.0f);
				AssetsV1.type_player = id;
				AssetsV1.setPlayer(id);

				// Plane 1 adds its damage level to AssetsV1.damage_bullet, and other planes add
				// twice the level, so level 3 on plane 2 adds 6. The += adds to whatever value the
				// field already holds.
				if (id == 1) {
					AssetsV1.damage_bullet += SettingGameV1.getDamage(id);
				} else {
					AssetsV1.damage_bullet += SettingGameV1.getDamage(id) * 2;
				}
				// health bonus per upgrade level, by plane
				
				switch (id) {
				case 1:
					hesocongmau= 20;
					break;
				case 2:
					hesocongmau= 20;
					break;
				case 3:
					hesocongmau= 30;
					break;
				case 4:
					hesocongmau= 40;
					break;
				default:
					break;
				}
				// The health level times the per-plane factor, so plane 3 at level 2 adds 60 to
				// blood_player.
				AssetsV1.blood_player += SettingGameV1.getHealth(id) * hesocongmau;

				// Each bullet-time level adds 2 to time_bullet, whatever the plane.
				AssetsV1.time_bullet += SettingGameV1.getTime(id) * 2;

				// Like the shop's home button, this snaps movescreen into place, passes codes 4
				// and 3, and sets isLoad last.
				feescreen.movescreen.addAction(Actions.moveTo(0, 0));
				feescreen.movescreen.typeScreenLoad = 4;
				feescreen.movescreen.typeScreenUnLoad = 3;
				feescreen.movescreen.isLoad = true;

			}
		});
		buy.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				notification.setText("");
				// Money is checked before order, so a player without enough coins gets the
				// recharge message even for a plane that is out of order.
				if (SettingGameV1.getmoney() >= pricetag) {
					// With getplayer() at 2, plane 3 may be bought but plane 4 may not; the
					// purchase is saved through addplayer(id) after the coins are taken.
					if(id <= SettingGameV1.getplayer() + 1)
					{
						buy.setVisible(false);
						SettingGameV1.addMoney(-pricetag);
						block.setVisible(false);
						
						AssetsV1.type_player = id;
						MainGameV1.handle.sendEvent("upgrade screen", "buy plane " + id, "price " + pricetag);

						AssetsV1.setPlayer(id);

						SettingGameV1.addplayer(id);

						notification.setText("");
					}
					else
					{
						notification.setText("You have to buy aircraft previously");			
					}
				} else {
					notification.setText("You haven't enough money, let's recharge");
					feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				}

			}
		});

		adddamage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// Cost is level*450+1000, so 1000, 1450, 1900 and 2350 for levels 0 to 3. At level
				// 4 a player with enough coins gets no effect, while one without enough still sees
				// napxu. Coins, the analytics event and the note all use the level before
				// addDamage raises it.
				if (SettingGameV1.getmoney() >= SettingGameV1.getDamage(id) * 450 + 1000) {

					if (SettingGameV1.getDamage(id) < 4) {
						SettingGameV1.addMoney(-(SettingGameV1.getDamage(id) * 450 + 1000));
						MainGameV1.handle.sendEvent("upgrade screen", "upgrade damage" + id, "price "
								+ (SettingGameV1.getDamage(id) * 450 + 1000));
						// Places the floating cost note 20 px to the right of
						// feescreen.upgrade.mymoney, at y 100.
						feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20,100,"- " + (SettingGameV1.getDamage(id) * 450 + 1000) + " $");
						SettingGameV1.addDamage(id);
					}
				}
				else
				{
					feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				}

			}
		});

		addhealth.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// Same cost formula and level-4 cap as damage, applied to the health level.
				if (SettingGameV1.getmoney() >= SettingGameV1.getHealth(id) * 450 + 1000) {
					if (SettingGameV1.getHealth(id) < 4) {
						SettingGameV1.addMoney(-(SettingGameV1.getHealth(id) * 450 + 1000));
						MainGameV1.handle.sendEvent("upgrade screen", "upgrade health" + id, "price "
								+ (SettingGameV1.getHealth(id) * 450 + 1000));
						feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGameV1.getHealth(id) * 450 + 1000) + " $");
						SettingGameV1.addHealth(id);
					}

				}
				else
				{
					feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				}
			}
		});
		addtime.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// Same cost formula and level-4 cap again, for the bullet-time level.
				if (SettingGameV1.getmoney() >= SettingGameV1.getTime(id) * 450 + 1000) {
					if (SettingGameV1.getTime(id) < 4) {
						SettingGameV1.addMoney(-(SettingGameV1.getTime(id) * 450 + 1000));
						MainGameV1.handle.sendEvent("upgrade screen", "upgrade time bullet" + id,
								"price " + (SettingGameV1.getTime(id) * 450 + 1000));
						feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGameV1.getTime(id) * 450 + 1000) + " $");
						SettingGameV1.addTime(id);

					}

				}
				else
				{
					feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				}

			}
		});

	}

	/**
	 * Syncs the card with saved progress on every call; this is the only place a plane's start
	 * button is made visible.
	 */
	public void draw() {
		// isBought is only ever set to true here; nothing in this class sets it back to false.
		if (id <= SettingGameV1.getplayer()) {
			isBought = true;
		}
		if (isBought) {
			block.setVisible(false);
			buy.setVisible(false);
			price.setText(" EQUIPED");
			btnstart.setVisible(true);
		} else {
			price.setText("" + HStringV1.MoneyFomat(pricetag));
			btnstart.setVisible(false);
			buy.setVisible(true);
		}

		// Each level adds 40 px of fill, so the top level 4 gives 160 px.
		bardam.setWidth(SettingGameV1.getDamage(id) * 40);
		barheal.setWidth(SettingGameV1.getHealth(id) * 40);
		bartime.setWidth(SettingGameV1.getTime(id) * 40);

		// setName is the channel for the next-upgrade cost text; any stat at level 4 or above has
		// it replaced with "limit" just below.
		adddamage.setName((SettingGameV1.getDamage(id) * 450 + 1000) + "");
		addhealth.setName((SettingGameV1.getHealth(id) * 450 + 1000) + "");
		addtime.setName((SettingGameV1.getTime(id) * 450 + 1000) + "");

		if (SettingGameV1.getDamage(id) >= 4) {
			adddamage.setName("limit");

		}
		if (SettingGameV1.getHealth(id) >= 4) {

			addhealth.setName("limit");
		}
		if (SettingGameV1.getTime(id) >= 4) {

			addtime.setName("limit");
		}

	}
}
