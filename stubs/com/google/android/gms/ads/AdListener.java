// Stand-in for the ads SDK's AdListener (no registry serves the SDK): only what Utils calls.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's class has more callbacks.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
