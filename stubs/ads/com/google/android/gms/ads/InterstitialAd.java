package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (stubs/): no network is reached; a request fills a
 * blank ad at once, and show() uses it up.
 */
public final class InterstitialAd {

	private String adUnitId;
	private AdRequest loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public boolean isLoaded() {
		return loaded != null;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
		}
		loaded = request;
	}

	public void show() {
		loaded = null;
	}
}
