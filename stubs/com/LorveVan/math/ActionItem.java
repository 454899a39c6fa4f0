// Stand-in for the third-party popup widget's ActionItem, which no registry serves: one icon
// that a QuickAction shows.
package com.LorveVan.math;

import android.graphics.drawable.Drawable;

public class ActionItem {

	Drawable icon;

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
}
