// Stand-in for the offers/ads SDK's banner (not rebuilt).
package com.azyx.game;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView {
	private final LinearLayout layout;

	public AdView(Context context, LinearLayout layout) {
		this.layout = layout;
	}

	public void DisplayAd() {
		layout.addView(AppConnect.getInstance(null).adView(layout.getContext(), "横幅广告"));
	}
}
