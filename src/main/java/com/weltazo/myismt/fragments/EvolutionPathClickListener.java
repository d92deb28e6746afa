/*
 * Handles a tap on one evolution path row of CardDetailFragment. It loads another card's data and
 * re-renders that same fragment in place rather than opening a new one.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.carddata.EvoPath;
import com.weltazo.myismt.plist.PlistLoader;

class EvolutionPathClickListener implements View.OnClickListener {
	final CardDetailFragment fragment;
	private final EvoPath evolutionPath;
	EvolutionPathClickListener(CardDetailFragment fragment, EvoPath evolutionPath) {
		this.fragment = fragment;
		this.evolutionPath = evolutionPath;
	}
	@Override
	public void onClick(View v) {
		// Reload the detail view with the card this path starts from
		String plist = PlistLoader.toPlistName("card" + evolutionPath.fromCard);
		CardData card = PlistLoader.parseCardPlist(fragment.getActivity(), plist);
		fragment.card = card;
		// initViews reuses the stored root view, and the scroll is then reset so the new card is
		// shown from its top.
		fragment.initViews(fragment.rootView);
		fragment.scrollView.scrollTo(0, 0);
	}
	
}
