package com.lanviro.banmaybay.captainsky;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.screen.MenuV1;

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

	protected Game game() {
		return (Game) device.activity.getApplicationListener();
	}

	protected Screen screen() {
		return game().getScreen();
	}
}
