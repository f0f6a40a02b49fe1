// Stand-in for the Google Mobile Ads interstitial: the ad service is not reached; a load reports
// success at once and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/**
	 * This stub throws without a listener, unlike the SDK.
	 */
	public void loadAd(AdRequest request) {
		listener.onAdLoaded();
	}

	public void show() {
	}
}
