package com.lanviro.banmaybay.captainsky;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.screen.FeeScreenV1;
import com.lanviro.banmaybay.skyforcecombat.screen.MenuV1;
import com.lanviro.banmaybay.skyforcecombat.screen.PlayScreenV1;
import com.lanviro.banmaybay.skyforcecombat.screen.SelectMapV1;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity on the stand-in device, as a player starts the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected StandInDevice device;

	/** Starts the app; the game's preferences are those of this run's application. */
	protected void start() {
		device = StandInDevice.start();
		SettingGameV1.pref = Gdx.app.getPreferences("banmaybayv1.preference");
	}

	/** Starts the app and plays it to the main menu. */
	protected MenuV1 startToMenu() {
		start();
		return toMenu();
	}

	/** Plays the loading screen to the main menu. */
	protected MenuV1 toMenu() {
		assertTrue("the menu shows", until(() -> screen() instanceof MenuV1));
		device.frames(90);
		return (MenuV1) screen();
	}

	/**
	 * Plays frames until done holds or 30 s of wall time pass. Assets load on a background thread,
	 * so loading takes a number of frames that depends on the machine, not a fixed count.
	 */
	protected boolean until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 30_000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			device.frame();
		}
		return done.getAsBoolean();
	}

	/** Reads a field the game keeps private to its package. */
	protected static Object field(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** Game-space centres (y up) of the world buttons, by world 1..10; worlds 6..10 are on page 2. */
	private static final float[][] WORLD = { { 55, 440 }, { 235, 295 }, { 60, 245 }, { 144, 88 }, { 308, 88 },
			{ 55, 110 }, { 233, 83 }, { 93, 303 }, { 62, 458 }, { 164, 579 } };

	/**
	 * Starts to the menu, opens mission (world 1..10, mission 1..9) by taps: PLAY, the world (after a
	 * swipe to page 2 for worlds 6..10), the mission, Start, then Start on plane 1's card. The
	 * mission is unlocked first with SettingGameV1.addMap(mapID - 1), as a win of the one before
	 * does, and PlayScreenV1.levelshow is cleared as in a fresh app (else the map opens on that
	 * world's panel). Returns the play screen once it is the game's screen.
	 */
	protected PlayScreenV1 openMission(int world, int mission) {
		startToMenu();
		SettingGameV1.addMap((world - 1) * 10 + mission - 1);
		PlayScreenV1.levelshow = 0;
		device.tap(122, 195);
		assertTrue("the map shows", until(() -> screen() instanceof SelectMapV1));
		device.frames(30);
		if (world > 5) {
			device.drag(400, 650, 100, 650, 10);
			device.frames(90);
		}
		device.tap(WORLD[world - 1][0], WORLD[world - 1][1]);
		device.frames(40);
		device.tap(new float[] { 100, 243, 381 }[(mission - 1) % 3], new float[] { 631, 498, 356 }[(mission - 1) / 3]);
		device.tap(343, 55);
		assertTrue("the upgrade screen shows", until(() -> screen() instanceof FeeScreenV1));
		device.frames(40);
		device.tap(380, 372);
		assertTrue("the mission plays", until(() -> screen() instanceof PlayScreenV1));
		return (PlayScreenV1) screen();
	}

	protected Game game() {
		return (Game) device.activity.getApplicationListener();
	}

	protected Screen screen() {
		return game().getScreen();
	}
}
