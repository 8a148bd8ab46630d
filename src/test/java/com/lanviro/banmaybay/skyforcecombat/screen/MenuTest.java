/*
 * Drives the main menu by taps at game-space points. PLAY covers the menu and loads the map
 * screen, the achievements panel pays its rewards, and the sound setting and saved progress
 * survive an app restart.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanviro.banmaybay.captainsky.GameTestBase;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends GameTestBase {

	@Test
	public void playCoversTheMenuAndOpensTheMapScreen() {
		PlayScreenV1.levelshow = 0;
		MenuV1 menu = startToMenu();
		device.tap(122, 195);
		// The cover moves up at once on the tap, before the map screen exists, and back opens no
		// quit dialog while it loads.
		assertEquals("the loading cover is up", 0, menu.movescreen.getY(), 0);
		device.back();
		assertNull("back waits while loading", ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(until(() -> screen() instanceof SelectMapV1));
		// Opening the map unloads the menu atlas and keeps the map atlas loaded.
		assertFalse(LoadingAssetsScreenV1.manage.isLoaded("images/menu/menu.pack"));
		assertTrue(LoadingAssetsScreenV1.manage.isLoaded("images/selectmap/selectmap.pack"));
	}

	@Test
	public void achievementsShowProgressAndPayOpenedUnclaimedRewardsOnce() {
		start();
		SettingGameV1.load();
		// With map 23 added, achievement 2 is done, 3 stands at 33 % with a bar 60 wide, and 4 has
		// not started.
		SettingGameV1.addMap(23);
		MenuV1 menu = toMenu();
		device.tap(62, 52);
		device.frames(30);
		AchiV1 panel = menu.danhhieu;
		assertTrue(panel.isVisible());
		assertTrue(panel.achi[2].isOpened);
		assertFalse(panel.achi[3].isOpened);
		assertEquals("33 %", panel.achi[3].percen.getText().toString());
		assertEquals(60, panel.achi[3].bar1.getWidth(), 0);
		assertEquals(0, panel.achi[4].bar1.getWidth(), 0);

		int money = SettingGameV1.getmoney();
		// A done row pays its 1400 once and is marked claimed. A second tap on it, and a tap on a
		// locked row, leave the money as it was.
		device.tap(398, 406); // row 2's reward
		assertEquals(money + 1400, SettingGameV1.getmoney());
		assertTrue(SettingGameV1.getNhanxu(2));
		assertEquals("Congratulation ! ", ShadowToast.getTextOfLatestToast());
		device.tap(398, 406); // claimed
		device.tap(398, 296); // row 3, locked
		assertEquals(money + 1400, SettingGameV1.getmoney());
		assertFalse(SettingGameV1.getNhanxu(3));

		device.tap(454, 740); // close
		device.frames(40);
		assertFalse(panel.isVisible());
		device.tap(62, 52);
		device.frames(10);
		assertTrue(panel.isVisible());
		device.back();
		device.frames(40);
		assertFalse(panel.isVisible());
	}

	@Test
	public void soundSettingAndProgressSurviveARestart() {
		MenuV1 menu = startToMenu();
		device.tap(132, 52);
		assertFalse(SettingGameV1.getVolume());
		assertFalse(AssetsV1.mainMenu.isPlaying());
		assertTrue(menu.volOff.isVisible());
		device.tap(132, 52);
		assertTrue(SettingGameV1.getVolume());
		assertTrue(AssetsV1.mainMenu.isPlaying());
		// The third tap turns the sound off again, and the restart must keep it off.
		device.tap(132, 52);
		SettingGameV1.addMoney(500);
		SettingGameV1.addMap(12);
		SettingGameV1.addStar(12, 3);
		SettingGameV1.addplayer(3);
		SettingGameV1.addDamage(2);
		SettingGameV1.addHealth(1);
		SettingGameV1.addTime(4);
		int money = SettingGameV1.getmoney();

		// Ends the activity's life cycle and starts the app anew, so the values below come back
		// from the saved preferences. Each upgrade added reads back as 1.
		device.controller.pause().stop().destroy();
		menu = startToMenu();
		assertTrue(menu.volOff.isVisible());
		assertFalse(menu.volOn.isVisible());
		assertFalse(AssetsV1.mainMenu.isPlaying());
		assertEquals(money, SettingGameV1.getmoney());
		assertEquals(12, SettingGameV1.getMap());
		assertEquals(3, SettingGameV1.getStar(12));
		assertEquals(3, SettingGameV1.getplayer());
		assertEquals(1, SettingGameV1.getDamage(2));
		assertEquals(1, SettingGameV1.getHealth(1));
		assertEquals(1, SettingGameV1.getTime(4));
	}
}
