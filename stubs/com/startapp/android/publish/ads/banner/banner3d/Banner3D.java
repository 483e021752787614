/* Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ad. */
package com.startapp.android.publish.ads.banner.banner3d;

import android.content.Context;
import android.view.View;

public class Banner3D extends View {

	public Banner3D(Context context) {
		super(context);
	}

	/** Shows no ad, so it takes no room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
}
