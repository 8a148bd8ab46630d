/*
 * Plays the launch from the loading screen to the main menu. It checks which images the loading
 * screen draws, then that the menu music plays and an ad has been requested.
 */
package com.lanviro.banmaybay.captainsky;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.google.android.gms.ads.InterstitialAd;
import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.screen.LoadingAssetsScreenV1;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LaunchTest extends GameTestBase {

	@Test
	public void launchShowsSplashThenTipThenMenuWithMusicAndAsksForAnAd() throws Exception {
		start();
		LoadingAssetsScreenV1 loading = (LoadingAssetsScreenV1) screen();
		List<Object> drawn = new ArrayList<>();
		// The screen's own batch is freed and replaced by one that records what two draw overloads
		// receive, so the test can see whether the splash or the tip was drawn.
		loading.batch.dispose();
		loading.batch = new SpriteBatch() {
			@Override
			public void draw(Texture texture, float x, float y, float width, float height) {
				drawn.add(texture);
				super.draw(texture, x, y, width, height);
			}

			@Override
			public void draw(TextureRegion region, float x, float y) {
				drawn.add(region);
				super.draw(region, x, y);
			}
		};
		TextureRegion tip = loading.loading.findRegion("tip");
		device.frame();
		assertTrue("splash", drawn.contains(field(loading, "splay")));
		assertFalse(drawn.contains(tip));
		Field elapsed = LoadingAssetsScreenV1.class.getDeclaredField("elapsed");
		elapsed.setAccessible(true);
		// elapsed is set just under 2 s, so the next frame's delta carries it to the point where
		// the tip shows.
		elapsed.setFloat(loading, 1.99f);
		device.frame();
		assertTrue("tip after 2 s", drawn.contains(tip));
		assertFalse(((String) field(loading, "text")).isEmpty());

		toMenu();
		assertTrue(AssetsV1.mainMenu.isPlaying());
		assertTrue(((InterstitialAd) field(device.activity, "interstitialAd")).isLoaded());
	}
}
