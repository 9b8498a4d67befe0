/*
 * Stand-in for the ad service, which is not rebuilt here: a full-screen ad. It never receives
 * one, so isReady stays false, show does nothing and the listener is never called.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public boolean isReady() {
		return false;
	}

	public void show() {
	}
}
