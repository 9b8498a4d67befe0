/*
 * Stand-in for the ad service, which is not rebuilt here: a request for an ad, which may be
 * marked as a test request.
 */
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
	}

	boolean testing;

	public AdRequest setTesting(boolean testing) {
		this.testing = testing;
		return this;
	}
}
