package com.lanviro.banmaybay.skyforcecombat.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.lanviro.banmaybay.captainsky.GameTestBase;
import com.lanviro.banmaybay.skyforcecombat.boss.BossV1;
import com.lanviro.banmaybay.skyforcecombat.boss.BulletBossBalloonV1;
import com.lanviro.banmaybay.skyforcecombat.boss.LadeV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.EnemyBoatV1;
import com.lanviro.banmaybay.skyforcecombat.enemy.EnemyV1;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1.GAME_STATE;

import java.lang.reflect.Field;

import org.junit.Test;

/** Missions of each kind played to their result panel, and the four bosses of mission 9. */
@SuppressWarnings("unchecked")
public class MissionTest extends GameTestBase {

	PlayScreenV1 ps;
	boolean down;

	PlayScreenV1 play(int world, int mission) {
		ps = openMission(world, mission);
		MathUtils.random.setSeed(world * 10 + mission);
		assertTrue(device.runUntil(() -> ps.gameState == GAME_STATE.RUNNING, 400));
		return ps;
	}

	/** Puts a finger on the plane and moves it to x, y (game space, y up): the plane goes 60 higher, firing. */
	void hold(float x, float y) {
		if (!down) {
			device.touch(MotionEvent.ACTION_DOWN, ps.player.x + 40, 780 - ps.player.y);
			down = true;
		}
		device.touch(MotionEvent.ACTION_MOVE, x, 800 - y);
	}

	void release() {
		device.touch(MotionEvent.ACTION_UP, 240, 500);
		down = false;
	}

	/** Plays the result sweep and checks the panel: stars saved and the map reached, or not. */
	void resultPanel(GAME_STATE end, int map) {
		if (down) {
			release();
		}
		assertTrue(device.runUntil(() -> ps.gameState != GAME_STATE.RUNNING, 12000));
		assertEquals(end, ps.gameState);
		device.frames(300);
		assertEquals(135, ps.win.getY(), 0.01f);
		boolean won = end == GAME_STATE.COMPLATED;
		assertEquals(won ? ps.win : null, ps.condauWin.getParent());
		assertEquals(won ? null : ps.win, ps.condauLose.getParent());
		assertEquals(won ? ps.number_setStar : 0, SettingGameV1.getStar(AssetsV1.mapID));
		assertTrue(!won || ps.number_setStar > 0);
		assertEquals(map, SettingGameV1.getMap());
	}

	@Test
	public void timedMissionEndsAtNinetySecondsWithStarsAndNextMission() {
		play(1, 1);
		ps.timegame = 89.5f;
		device.frames(20);
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		resultPanel(GAME_STATE.COMPLATED, 1);
		assertTrue(ps.timegame > 90 && ps.timegame < 90.1f);
	}

	@Test
	public void halfBloodMissionLostWhenHpRunsOut() {
		play(1, 3);
		assertEquals(ps.player.blood * 2 / 3, ps.bloodplayer, 0.01f);
		// Idle at the start point: planes ram and shoot the plane down.
		resultPanel(GAME_STATE.GAMEOVER, 2);
		assertTrue(ps.bloodplayer <= 0);
	}

	@Test
	public void escortMissionHasShootingPlanesAndEndsAtLevelTime() {
		play(1, 4);
		assertNotNull(ps.hotong);
		// The first waves are of plane types that do not shoot outside the escorts.
		device.frames(300);
		assertTrue(ps.arrEnemy.size > 0);
		for (EnemyV1 enemy : ps.arrEnemy) {
			assertTrue(enemy.creatbul);
		}
		ps.timegame = 159.5f;
		device.frames(20);
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		resultPanel(GAME_STATE.COMPLATED, 4);
		assertTrue(ps.timegame > 160 && ps.hotong.blood > 0);
	}

	@Test
	public void killMissionEndsWhenEveryTargetIsReached() {
		play(1, 2);
		// The first boat comes after 7 s; its muzzle is 68 along the gun's line to the plane.
		assertTrue(device.runUntil(() -> ps.arrBoat.size > 0, 500));
		device.frame();
		EnemyBoatV1 boat = ps.arrBoat.first();
		assertEquals(0, new Vector2(boat.vecP).nor().scl(68).add(boat.vecG).dst(boat.getG), 0.01f);
		assertTrue(SelectMapV1.numfly >= 45 && SelectMapV1.numboat == 8);
		// The planes met and the kills so far: all planes, but one boat short.
		ps.count_enemy += SelectMapV1.numfly;
		ps.numEnemy[0] = SelectMapV1.numfly;
		ps.numEnemy[2] = SelectMapV1.numboat - 1;
		device.frames(30);
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		ps.numEnemy[0] = SelectMapV1.numfly - 1;
		ps.numEnemy[2] = SelectMapV1.numboat;
		hold(240, 200);
		assertTrue(device.runUntil(() -> {
			assertTrue(ps.gameState == GAME_STATE.RUNNING || ps.numEnemy[0] >= SelectMapV1.numfly);
			return ps.gameState != GAME_STATE.RUNNING;
		}, 1200));
		resultPanel(GAME_STATE.COMPLATED, 2);
		assertEquals(ps.numEnemy[0] + "/" + SelectMapV1.numfly, ps.lblnumEnemy[0].getText().toString());
	}

	static Object get(Object o, String name) {
		try {
			for (Class<?> c = o.getClass();; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					if (f.getName().equals(name)) {
						f.setAccessible(true);
						return f.get(o);
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The boss's remaining blood: the flying boss's own, or the sum over its guns. */
	static float blood(BossV1 boss, String guns) {
		if (guns == null) {
			return (Float) get(boss, "blood");
		}
		float sum = 0;
		for (Object gun : (Array<?>) get(boss, guns)) {
			sum += (Float) get(gun, "blood");
		}
		return sum;
	}

	/**
	 * Plays mission 9 of the world: the warning, the boss at 120 s, two rocket salvos once it is in
	 * place, then bullets fired from each x in turn (the last until it dies), and the win.
	 */
	void bossFight(int world, String field, String guns, float safeX, float... xs) {
		play(world, 9);
		AssetsV1.countTenLua = 2;
		ps.timegame = 117.5f;
		device.frames(10);
		assertEquals(165, ps.warning.getX(), 0.01f);
		assertNull(get(ps.loadmap, field));
		assertTrue(device.runUntil(() -> get(ps.loadmap, field) != null, 200));
		assertTrue(ps.timegame > 120 && ps.timegame < 120.1f);
		assertEquals(-150, ps.warning.getX(), 0.01f);
		BossV1 boss = (BossV1) get(ps.loadmap, field);
		hold(safeX, 150);
		device.frames(20);
		release();
		assertTrue(device.runUntil(() -> boss.dy == 0, 600));
		device.frames(40);
		float before = blood(boss, guns);
		// The rocket button, three times with two rockets in stock: the third does nothing.
		device.tap(445, 325);
		device.tap(445, 325);
		device.tap(445, 325);
		assertEquals(4, ps.arrRocket.size);
		device.frames(100);
		assertTrue(blood(boss, guns) <= before - 400);
		if ("arrGun".equals(guns)) {
			// The turrets' lasers leave the list once past the bottom of the screen.
			int lasers = 0;
			for (Object gun : (Array<?>) get(boss, guns)) {
				for (LadeV1 lade : (Array<LadeV1>) get(gun, "arrLade")) {
					assertTrue(lade.getY() > -2 * lade.getHeight());
					lasers++;
				}
			}
			assertTrue(lasers > 0);
		}
		assertEquals(BossV1.BOSS_STATE.LIFE, boss.boss_state);
		AssetsV1.damage_bullet = 500;
		for (float x : xs) {
			hold(x, 100);
			device.frames(40);
		}
		assertTrue(device.runUntil(() -> boss.boss_state == BossV1.BOSS_STATE.DIE, 900));
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		resultPanel(GAME_STATE.COMPLATED, AssetsV1.mapID + 1);
		assertEquals(1, ps.numEnemy[4]);
	}

	@Test
	public void shipBossOfWorldOne() {
		bossFight(1, "bossShip", "arrGunship", 240, 240);
	}

	@Test
	public void blockHouseBossOfWorldTwo() {
		bossFight(2, "bossBlockHouse", "arrGun", 240, 400, 110, 240);
	}

	@Test
	public void balloonBossOfWorldThree() {
		// Its guns 3 to 6 drop bombs straight down between x 192 and 297: the plane waits left of them.
		bossFight(3, "bossBalloon", "arrSung", 100, 100, 150, 330);
	}

	@Test
	public void balloonBombCostsTheHpItsDamageOnce() {
		play(3, 9);
		ps.timegame = 119.9f;
		assertTrue(device.runUntil(() -> get(ps.loadmap, "bossBalloon") != null, 60));
		ps.arrEnemy.clear();
		ps.arrBulletEnemy.clear();
		float hp = ps.bloodplayer, max = ps.player.blood;
		BulletBossBalloonV1 bomb = new BulletBossBalloonV1(ps.player.x + 30, ps.player.y + ps.player.height + 5);
		((Array<BulletBossBalloonV1>) get(get(ps.loadmap, "bossBalloon"), "arrbulboss")).add(bomb);
		device.frames(20);
		assertEquals(hp - 100, ps.bloodplayer, 0.01f);
		assertEquals(max, ps.player.blood, 0.01f);
	}

	@Test
	public void flyingBossOfWorldTen() {
		bossFight(10, "bossFly", null, 240, 240);
	}
}
