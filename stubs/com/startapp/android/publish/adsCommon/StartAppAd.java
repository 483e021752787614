/* Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ad. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	/** Built in a field initialiser, before the Activity has a base context: the context is not used. */
	public StartAppAd(Context context) {
	}

	public static void disableSplash() {
	}

	/** Shows no ad, so the Activity's own back press goes on. */
	public void onBackPressed() {
	}

	/**
	 * Shows nothing, unlike the SDK.
	 */
	public void showAd() {
	}

	public void loadAd() {
	}
}
