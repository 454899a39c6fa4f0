// Stand-in for the ad SDK's AdView, which no registry here serves: a plain, empty view that
// loads nothing, opens no connection and takes no height, so the lists above it keep their room.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
	}

	/**
	 * The SDK's own AdView starts fetching an ad here; this body is empty.
	 */
	public void loadAd(AdRequest request) {
	}
}
