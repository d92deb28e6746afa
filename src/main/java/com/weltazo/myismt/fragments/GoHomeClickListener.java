package com.weltazo.myismt.fragments;

import android.view.View;

import org.sbmaster.piammt.R;

/**
 * Returns to the home menu by selecting the database tab, as its radio button in the tab bar does.
 */
class GoHomeClickListener implements View.OnClickListener {
	final MoreFragment fragment;
	GoHomeClickListener(MoreFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		// The switch goes through the tab bar's own click handling, so it runs exactly as a user's
		// tap would.
		fragment.getActivity().findViewById(R.id.tab_database).performClick();
	}
}
