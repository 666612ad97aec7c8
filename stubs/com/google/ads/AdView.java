// Stand-in for the ad SDK's banner view (the SDK itself is not available here). It asks no ad
// server: a loaded request shows the plain word "Ad", stopLoading clears it and destroy hides
// the view.
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
	/**
	 * Ignores the size and ad unit id, which the SDK's AdView uses.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}

	public void stopLoading() {
		setText("");
	}

	public void destroy() {
		setVisibility(View.GONE);
	}
}
