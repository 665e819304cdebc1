// Stand-in for the ads SDK's AdRequest (no registry serves the SDK): only what Utils calls.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		/**
		 * Returns an empty request; the SDK's builder carries request options.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
