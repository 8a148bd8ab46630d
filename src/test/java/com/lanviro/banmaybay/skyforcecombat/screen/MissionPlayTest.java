/*
 * Plays missions on a frame-stepped device, checking flight, firing, gift pickup, the skill
 * buttons, the pause shop and the win and game-over panels. Touches are given in game space with y
 * up and flipped into view pixels before dispatch. The score, the skill charges and the saved
 * money are statics or saved settings that outlive a screen, so each test sets the ones it checks
 * before asserting. A mission must reach RUNNING after its countdown before touches or taps reach
 * the plane.
 */
package com.lanviro.banmaybay.skyforcecombat.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.lanviro.banmaybay.captainsky.GameTestBase;
import com.lanviro.banmaybay.skyforcecombat.bullet.BulletPlayerV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.gift.GiftV1;
import com.lanviro.banmaybay.skyforcecombat.player.KidsV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1.GAME_STATE;

import org.junit.Test;
import org.robolectric.Shadows;

/** A mission flown, its skills, the pause shop and the result panel. */
public class MissionPlayTest extends GameTestBase {

	/**
	 * The score is static and survives earlier tests and screens, so it is zeroed before the
	 * mission opens. The wait allows 300 frames, well past the 4 s countdown of 240 frames.
	 */
	private PlayScreenV1 runMission(int world) {
		PlayScreenV1.SCORE = 0;
		PlayScreenV1 p = openMission(world, 1);
		assertTrue(device.runUntil(() -> p.gameState == GAME_STATE.RUNNING, 300));
		return p;
	}

	/**
	 * Adds the difference, which is negative when lowering: from 3000, setMoney(2500) adds -500.
	 */
	private void setMoney(int money) {
		SettingGameV1.addMoney(money - SettingGameV1.getmoney());
	}

	/** Views get pixels y down; the game's touch y is up. */
	private void touch(int action, float x, float y) {
		// Example: game y 700 becomes view pixel 100.
		device.touch(action, x, 800 - y);
	}

	@Test
	public void flyingFollowsTheFingerFiresShootsPlanesDownAndPicksUpGifts() {
		PlayScreenV1.SCORE = 0;
		PlayScreenV1 p = openMission(1, 1);
		// 200 frames are about 3.3 s, still inside the countdown; the 60 more frames below carry
		// it past 4 s.
		device.frames(200);
		assertEquals("the countdown runs 4 s", GAME_STATE.CREAT, p.gameState);
		assertTrue(device.runUntil(() -> p.gameState == GAME_STATE.RUNNING, 60));

		int money = SettingGameV1.getmoney();
		// A type 5 gift is put 100 above the plane; within 60 frames it reaches the plane and pays
		// 100 coins.
		GiftV1 coins = new GiftV1();
		coins.type = 5;
		coins.setPos(p.player.getX(), p.player.getY() + 100);
		p.arrGift.add(coins);
		device.frames(60);
		assertEquals("the gift falling on the plane is taken", 0, p.arrGift.size);
		assertEquals(money + 100, SettingGameV1.getmoney());
		assertEquals("no fire untouched", 0, p.arrBulletPlayer.size);

		// A finger far from the plane fires but does not steer it.
		float x = p.player.getX(), y = p.player.getY();
		// The point (60, 700) lies well away from where the plane starts.
		touch(MotionEvent.ACTION_DOWN, 60, 700);
		device.frames(20);
		touch(MotionEvent.ACTION_UP, 60, 700);
		assertEquals(x, p.player.getX(), 0);
		assertEquals(y, p.player.getY(), 0);
		assertTrue(p.arrBulletPlayer.size > 0);

		// Pressing on the plane's horizontal center grabs it. The plane's center then follows the
		// finger to x 300, and its y settles at 200 + 60 = 260.
		touch(MotionEvent.ACTION_DOWN, x + p.player.getWidth() / 2, y);
		touch(MotionEvent.ACTION_MOVE, 300, 200);
		device.frames(180);
		assertEquals("the plane flies 60 above the finger", 300, p.player.getX() + p.player.getWidth() / 2, 0.5f);
		assertEquals(260, p.player.getY(), 0.5f);
		int kills = p.numEnemy[0];
		assertTrue("planes shot down", kills > 0);
		// Each kill adds at least 20 to the plane score, and the total score includes it.
		assertTrue(p.scoreEnemy[0] >= 20 * kills && PlayScreenV1.SCORE >= p.scoreEnemy[0]);
		touch(MotionEvent.ACTION_UP, 300, 200);
		// The 120 frames let the last bullets leave the screen.
		device.frames(120);
		assertEquals("fire stops with the finger", 0, p.arrBulletPlayer.size);
	}

	@Test
	public void skillButtonsSpendACharge() {
		PlayScreenV1 p = runMission(1);
		AssetsV1.countDETU = 0;
		AssetsV1.countTenLua = 0;
		// The button at (445, 425) calls the support planes, and the one at (445, 325) fires
		// rockets. With both charges at zero, neither tap does anything.
		device.tap(445, 425);
		device.tap(445, 325);
		assertNull("no charge, no support", p.kid1);
		assertEquals("no charge, no rocket", 0, p.arrRocket.size);

		AssetsV1.countDETU = 2;
		AssetsV1.countTenLua = 1;
		// One rocket charge launches a pair of rockets.
		device.tap(445, 325);
		assertEquals(2, p.arrRocket.size);
		assertEquals(0, AssetsV1.countTenLua);
		assertTrue(device.runUntil(() -> p.arrRocket.size == 0, 150));
		assertTrue("the burst downs planes, for no score", p.numEnemy[0] > 0);
		// Rocket kills add nothing to the score, which runMission zeroed.
		assertEquals(0, PlayScreenV1.SCORE);

		device.tap(445, 425);
		KidsV1 kid = p.kid1;
		assertNotNull(kid);
		assertNotNull(p.kid2);
		assertEquals(1, AssetsV1.countDETU);
		// A tap while the support pair still flies neither replaces it nor spends a charge.
		device.tap(445, 425);
		assertSame("no second pair while one flies", kid, p.kid1);
		assertEquals(1, AssetsV1.countDETU);
		touch(MotionEvent.ACTION_DOWN, 240, 60);
		device.frames(90);
		boolean kidFires = false;
		for (BulletPlayerV1 b : p.arrBulletPlayer)
			kidFires |= Math.abs(b.getX() - (kid.getX() + 22)) < 0.5f;
		touch(MotionEvent.ACTION_UP, 240, 60);
		assertTrue("the support plane fires with the player", kidFires);
	}

	@Test
	public void pauseShopBuysOnlyWithTheMoneyResumesReplaysAndGoesHome() {
		PlayScreenV1 p = runMission(1);
		AssetsV1.countTenLua = 1;
		AssetsV1.countDETU = 0;
		// (450, 35) is the pause button. The shop slides to y 0 when shown and back to -800 when
		// hidden.
		device.tap(450, 35);
		device.frames(40);
		assertEquals(GAME_STATE.PAUSE, p.gameState);
		assertEquals("the shop shows", 0, p.shop.getY(), 0);
		device.back();
		device.frames(40);
		assertEquals("back resumes", GAME_STATE.RUNNING, p.gameState);
		assertEquals(-800, p.shop.getY(), 0);
		device.back();
		device.frames(40);
		assertEquals("back pauses too", GAME_STATE.PAUSE, p.gameState);
		assertEquals(0, p.shop.getY(), 0);
		// Saved to show that the mission clock does not run while paused.
		float time = p.timegame;

		setMoney(2500);
		// Rockets at (370, 553) and support at (370, 415) together take 2000 of the 2500.
		device.tap(370, 553);
		device.tap(370, 415);
		assertEquals(2, AssetsV1.countTenLua);
		assertEquals(1, AssetsV1.countDETU);
		assertEquals(500, SettingGameV1.getmoney());
		p.bloodplayer = 50;
		// With 500 left, the health refill and the rocket both fail, and the recharge panel opens
		// instead.
		device.tap(370, 275);
		device.tap(370, 553);
		device.frames(40);
		assertEquals("short of money: nothing bought", 50, p.bloodplayer, 0);
		assertEquals(2, AssetsV1.countTenLua);
		assertEquals(500, SettingGameV1.getmoney());
		assertEquals("the recharge panel shows", 0, p.napxu.getY(), 0);
		device.back();
		device.frames(40);
		assertEquals("back closes the recharge panel first", -800, p.napxu.getY(), 0);
		assertEquals(GAME_STATE.PAUSE, p.gameState);

		setMoney(2000);
		// A full health refill costs 2000, emptying the purse.
		device.tap(370, 275);
		assertEquals(p.player.blood, p.bloodplayer, 0);
		assertEquals(0, SettingGameV1.getmoney());
		assertEquals(time, p.timegame, 0);
		// (378, 117) continues the mission, and the clock moves again.
		device.tap(378, 117);
		device.frames(40);
		assertEquals("continue", GAME_STATE.RUNNING, p.gameState);
		assertTrue(p.timegame > time + 0.1f);

		PlayScreenV1.SCORE = 77;
		device.tap(450, 35);
		device.frames(40);
		// (249, 117) replays the mission. The new screen starts in its countdown with the score
		// zeroed, and the old screen's font textures are released, leaving handle 0.
		device.tap(249, 117);
		PlayScreenV1 q = (PlayScreenV1) screen();
		assertNotSame("replay", p, q);
		assertEquals("the left screen's fonts are freed", 0, p.font_score.getRegion().getTexture().getTextureObjectHandle());
		assertEquals(GAME_STATE.CREAT, q.gameState);
		assertEquals(0, PlayScreenV1.SCORE);
		assertTrue(device.runUntil(() -> q.gameState == GAME_STATE.RUNNING, 300));
		device.back();
		device.frames(40);
		// (116, 117) in the pause panel goes home; the menu may take many frames to load.
		device.tap(116, 117);
		assertTrue("home", device.runUntil(() -> screen() instanceof MenuV1, 60000));
		assertEquals(0, q.font_score.getRegion().getTexture().getTextureObjectHandle());
	}

	@Test
	public void winPanelShowsStarsScoreAndCoinsSharesAndOpensTheMapOnTheWorld() {
		PlayScreenV1 p = runMission(2);
		// Mission 1 of world 2 is saved under map id 11. Setting the clock past 90 s ends this
		// timed mission as won on the next frame.
		PlayScreenV1.SCORE = 42;
		int money = SettingGameV1.getmoney();
		p.timegame = 91;
		device.frame();
		assertEquals(GAME_STATE.COMPLATED, p.gameState);
		device.frames(400);
		// The panel needs about 400 frames to slide in and come to rest at y 135.
		assertEquals("the panel is up", 135, p.win.getY(), 0);
		// No plane has come yet, so the kill rate is 0: one star and 200 coins.
		assertSame(p.win, p.star1.getParent());
		assertEquals(421, p.star1.getY(), 0);
		assertNull(p.star2.getParent());
		assertEquals("Score : 42", p.totalScore.getText().toString());
		assertEquals(money + 200, SettingGameV1.getmoney());
		assertEquals("Coins : " + (money + 200), p.totalMoney.getText().toString());
		assertEquals(1, SettingGameV1.getStar(11));
		assertTrue(SettingGameV1.getMap() >= 11);

		// (372, 125) opens the store page, and (282, 125) goes on to the map, shown on world 2
		// with the score kept.
		device.tap(372, 125);
		Intent share = Shadows.shadowOf(device.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		assertTrue(share.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

		device.tap(282, 125);
		assertTrue("next", device.runUntil(() -> screen() instanceof SelectMapV1, 60000));
		SelectMapV1 map = (SelectMapV1) screen();
		assertEquals(2, map.levelshow);
		assertEquals(42, PlayScreenV1.SCORE);
	}

	@Test
	public void gameOverGivesACoinPurseAndThePanelWhichReplaysAndGoesHome() {
		PlayScreenV1 p = runMission(1);
		AssetsV1.countDETU = 3;
		AssetsV1.countTenLua = 3;
		int money = SettingGameV1.getmoney();
		// Zero health ends the mission on the next frame. The 100 coins come only after the
		// explosions, between frames 200 and 300.
		p.bloodplayer = 0;
		device.frame();
		assertEquals(GAME_STATE.GAMEOVER, p.gameState);
		device.frames(200);
		assertEquals("explosions first", money, SettingGameV1.getmoney());
		device.frames(100);
		assertEquals(money + 100, SettingGameV1.getmoney());
		assertEquals(135, p.win.getY(), 0);
		assertSame(p.win, p.condauLose.getParent());
		// By the panel, all three support charges are used and one rocket charge of three is left.
		assertEquals(0, AssetsV1.countDETU);
		assertEquals(1, AssetsV1.countTenLua);

		PlayScreenV1.SCORE = 30;
		// (192, 125) replays and (102, 125) goes home on the game-over panel.
		device.tap(192, 125);
		PlayScreenV1 q = (PlayScreenV1) screen();
		assertNotSame("replay", p, q);
		assertEquals(GAME_STATE.CREAT, q.gameState);
		assertEquals(0, PlayScreenV1.SCORE);
		assertTrue(device.runUntil(() -> q.gameState == GAME_STATE.RUNNING, 300));
		q.bloodplayer = 0;
		device.frames(300);
		device.tap(102, 125);
		assertTrue("home", device.runUntil(() -> screen() instanceof MenuV1, 60000));
	}
}
