/*
 * Builds the strategy tab. onCreateView inflates the web-list layout and sets its title, and
 * initViews fills the list view with a fixed set of link and label pairs through WebListAdapter.
 * Taps go to StrategyItemClickListener, which receives the same list and also reads the adapter
 * field, so initViews must have run before any click arrives. The lifecycle overrides below only
 * write a debug log line and then call the superclass.
 */
package com.weltazo.myismt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import com.weltazo.myismt.adapter.WebListAdapter;
import com.weltazo.myismt.carddata.NamePair;
import com.weltazo.myismt.util.DebugLog;

import org.sbmaster.piammt.R;

/**
 * Tab listing strategy web pages; tapping an entry opens it through the tab's parent fragment.
 */
public class StrategyFragment extends TitledFragment {

	ListView listView;
	View  titleLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DebugLog.log("FragmentSB", "StrategyFragment, onCreateView");

		View rootView = inflater.inflate(R.layout.table_web, null);
		String title = getActivity().getString(R.string.tab_strategy);
		setupTitle(rootView, title);
		return rootView;
	}

	@Override
	public void initViews(View rootView) {
		rootView.findViewById(R.id.title_linear_left).setVisibility(View.INVISIBLE);
		listView = (ListView) rootView.findViewById(R.id.web_listview);
		adapter = new WebListAdapter(getActivity());
		titleLayout = rootView.findViewById(R.id.title_layout);
		// Seven pairs in list order, each a URL with a display label. The last one's label is the
		// tab_more string, which StrategyItemClickListener checks so it can show a toast instead
		// of opening that page.
		List<NamePair> pairs = new ArrayList<NamePair>();
		pairs.add(new NamePair("http://3g.d.cn/djnetgame/channel/detail_642.html?djca=2", "当乐网"));
		pairs.add(new NamePair("http://mt.locojoy.com/", "乐动卓越"));
		pairs.add(new NamePair("http://mt.appgame.com/", "任玩堂"));
		pairs.add(new NamePair("http://www.18183.com/mt/", "18183"));
		pairs.add(new NamePair("http://mt.duowan.com/", "多玩"));
		pairs.add(new NamePair("http://ng.9game.cn/game/detail_503265.html?template_id=331", "九游"));
		pairs.add(new NamePair("http://hd.360.cn/zhushou/mt.html", getString(R.string.tab_more)));
		// The adapter and the click listener are both given this same list, so a row's position
		// points to the same pair in both.
		adapter.setItems(pairs);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StrategyItemClickListener(this, pairs));
	}

	/**
	 * Package-visible because StrategyItemClickListener reads the tapped item from it; it stays
	 * null until initViews runs.
	 */
	WebListAdapter adapter;

	@Override
	public void onResume() {
		DebugLog.log("FragmentSB", "StrategyFragment, onResume");
		super.onResume();
	}

	@Override
	public void onPause() {
		DebugLog.log("FragmentSB", "StrategyFragment, onPause");
		super.onPause();
	}

	@Override
	public void onStop() {
		DebugLog.log("FragmentSB", "StrategyFragment, onStop");
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		DebugLog.log("FragmentSB", "StrategyFragment, onDestroyView");
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		DebugLog.log("FragmentSB", "StrategyFragment, onDestroy");
		super.onDestroy();
	}


}
