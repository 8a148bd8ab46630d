/*
 * Checks that the game's host callbacks reach Android: the store pages open as view intents, a
 * toast shows, the interstitial ad is shown and requested again, and the back key asks before
 * quitting. Both tests first play to the main menu.
 */
package com.lanviro.banmaybay.captainsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.lanviro.banmaybay.skyforcecombat.game.IHandleV1;
import com.lanviro.banmaybay.skyforcecombat.game.MainGameV1;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HostCallbacksTest extends GameTestBase {

	/**
	 * Takes the next activity start the activity recorded, so each call checks one further start
	 * in order, and a page opened twice must be asserted twice.
	 */
	private void assertOpened(String page) {
		Intent intent = shadowOf(device.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(page, intent.getDataString());
	}

	@Test
	public void storePagesToastAndAdsReachAndroid() throws Exception {
		startToMenu();
		device.tap(117, 118); // more games
		assertOpened(MainActivity.MORE);
		IHandleV1 handle = MainGameV1.handle;
		handle.rate();
		assertOpened(MainActivity.RATE);
		// Both share calls open the same rate page as rate().
		handle.shareFacebook();
		assertOpened(MainActivity.RATE);
		handle.shareScoreFacebook();
		assertOpened(MainActivity.RATE);
		handle.showToast("Saved", Toast.LENGTH_SHORT);
		device.frame();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());

		// The menu has already requested an ad. Showing it uses it up, and a new request loads one
		// again after a frame.
		InterstitialAd ad = (InterstitialAd) field(device.activity, "interstitialAd");
		assertTrue("the menu asked for an ad", ad.isLoaded());
		handle.ShowAds();
		device.frame();
		assertFalse("shown", ad.isLoaded());
		handle.ShowAds();
		handle.RequestAds();
		device.frame();
		assertTrue(ad.isLoaded());
	}

	@Test
	public void backKeyAsksToQuitNoStaysYesCloses() {
		startToMenu();
		device.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to quit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		device.frame();
		assertFalse(dialog.isShowing());
		assertFalse(device.activity.isFinishing());
		// A second back shows the same dialog again, so the neutral button can be pressed on it.
		device.back();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		device.frame();
		assertTrue(device.activity.isFinishing());
	}
}
