package com.lanviro.banmaybay.captainsky;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.lanviro.banmaybay.skyforcecombat.game.SettingGameV1;
import com.lanviro.banmaybay.skyforcecombat.screen.MenuV1;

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
		assertTrue("the menu shows", device.runUntil(() -> screen() instanceof MenuV1, 1200));
		device.frames(90);
		return (MenuV1) screen();
	}

	protected Game game() {
		return (Game) device.activity.getApplicationListener();
	}

	protected Screen screen() {
		return game().getScreen();
	}
}
