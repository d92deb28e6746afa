package com.weltazo.myismt.fragments;

import android.view.View;

import com.weltazo.myismt.plist.PlistLoader;
import com.weltazo.myismt.util.DebugLog;

/**
 * Opens the list of cards with one skill, found by name through the plist loader.
 */
class SkillClickListener implements View.OnClickListener {
	final CardDetailFragment fragment;
	private final String skillName;
	SkillClickListener(CardDetailFragment fragment, String skillName) {
		this.fragment = fragment;
		this.skillName = skillName;
	}
	@Override
	public void onClick(View v) {
		// The file is resolved on each click, not when the listener is made.
		String xmlfile = PlistLoader.getSkillPlistFile(fragment.getActivity(), skillName);
		DebugLog.log("FragmentSB", "initiativeSkilltext,xmlfile=" + xmlfile);
		fragment.getTabParent().showCardList(fragment.getActivity(), xmlfile);
	}
	
}
