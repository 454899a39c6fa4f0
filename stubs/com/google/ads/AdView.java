// Stand-in for the ad SDK's AdView, which no registry here serves: a plain, empty view that
// loads nothing and opens no connection.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
