package com.lanviro.banmaybay.captainsky;

import static org.junit.Assert.assertTrue;

import com.lanviro.banmaybay.skyforcecombat.game.AssetsV1;
import com.lanviro.banmaybay.skyforcecombat.screen.LoadingAssetsScreenV1;

import org.junit.Test;

public class LaunchTest extends GameTestBase {

	@Test
	public void launchShowsLoadingThenMenuWithMusicAndAsksForAnAd() throws Exception {
		start();
		assertTrue(screen() instanceof LoadingAssetsScreenV1);
		startToMenu();
		assertTrue(AssetsV1.mainMenu.isPlaying());
		java.lang.reflect.Field ad = MainActivity.class.getDeclaredField("interstitialAd");
		ad.setAccessible(true);
		assertTrue(((com.google.android.gms.ads.InterstitialAd) ad.get(device.activity)).isLoaded());
	}
}
