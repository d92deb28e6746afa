/*
 * Opens the tapped strategy link through the tab's parent, except for the entry whose label equals
 * the tab_more string, which only shows a short toast.
 */
package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.List;

import com.weltazo.myismt.carddata.NamePair;

import org.sbmaster.piammt.R;

class StrategyItemClickListener implements AdapterView.OnItemClickListener {
	final StrategyFragment fragment;
	private final List pairs;
	StrategyItemClickListener(StrategyFragment fragment, List<NamePair> pairs) {
		this.fragment = fragment;
		this.pairs = pairs;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The label is read from the adapter's items, while the page to open is taken from the
		// pairs list at the same position. Both are filled from the one list built in
		// StrategyFragment.
		String right = ((NamePair)fragment.adapter.getItems().get(position)).right;
		if(right.equals(fragment.getString(R.string.tab_more))) {
			Toast.makeText(fragment.getActivity(), R.string.more_detail_strategy, Toast.LENGTH_SHORT).show();
			return;
		}
		fragment.getTabParent().showWebPage(fragment.getActivity(), (NamePair)pairs.get(position));
	}
}
