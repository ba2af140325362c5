// Stand-in for the offers SDK's banner.
package com.azyx.game;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView {
	private final LinearLayout layout;

	public AdView(Context context, LinearLayout layout) {
		this.layout = layout;
	}

	public void DisplayAd() {
		layout.addView(AppConnect.adView(layout.getContext(), "横幅广告"));
	}
}
