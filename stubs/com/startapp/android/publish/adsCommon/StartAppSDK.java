/* Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ad. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	/**
	 * Does nothing, unlike the SDK.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
