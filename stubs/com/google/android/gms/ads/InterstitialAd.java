// Stand-in for the ads SDK's InterstitialAd (no ad service here): a load completes later on the
// main looper and calls the listener; show() logs the ad unit of a loaded ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignores the request and never fails, unlike the SDK, whose load can fail and needs an ad
	 * unit id first.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * Logs rather than displaying a full-screen ad.
	 */
	public void show() {
		if (loaded) {
			Log.i("InterstitialAd", "shown " + adUnitId);
		}
	}
}
