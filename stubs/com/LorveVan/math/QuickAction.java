// Stand-in for the third-party QuickAction popup widget, which no registry serves: a popup shown
// just under its anchor, with one clickable icon per added ActionItem in the order added.
package com.LorveVan.math;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class QuickAction {

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	final Context context;
	final LinearLayout track;
	final PopupWindow window;
	OnActionItemClickListener listener;

	public QuickAction(Context context) {
		this.context = context;
		track = new LinearLayout(context);
		window = new PopupWindow(track, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
	}

	// The item's position in the popup is both the pos and the actionId that the listener gets.
	public void addActionItem(ActionItem action) {
		final int pos = track.getChildCount();
		ImageView icon = new ImageView(context);
		icon.setImageDrawable(action.icon);
		icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onItemClick(QuickAction.this, pos, pos);
			}
		});
		track.addView(icon);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}

	public void dismiss() {
		window.dismiss();
	}
}
