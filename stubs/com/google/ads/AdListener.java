/*
 * Stand-in for the ad service, which is not rebuilt here: the callbacks of an ad's life. The
 * stand-in never delivers an ad, so none of them is called.
 */
package com.google.ads;

public interface AdListener {

	void onDismissScreen(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onLeaveApplication(Ad ad);

	void onPresentScreen(Ad ad);

	void onReceiveAd(Ad ad);
}
