/*
 * Hosts one child fragment at a time in a container inflated from the table_data layout. Its show
 * methods replace that child and add each replacement to the child back stack, so goBack or a
 * subclass's back handling returns to the previous screen. Subclasses register a default child
 * with setPendingFragment; the shown subclasses do this in onCreate. onCreateView then attaches
 * that child once, without a back stack entry, so it stays as the bottom screen. The card list
 * methods load their rows from plists, by key, through PlistLoader.
 */
package com.weltazo.myismt.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.carddata.NamePair;
import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.CardDetailFragment;
import com.weltazo.myismt.fragments.CardListFragment;
import com.weltazo.myismt.fragments.EquipmentFragment;
import com.weltazo.myismt.fragments.ForumSubpageFragment;
import com.weltazo.myismt.fragments.ForumWebFragment;
import com.weltazo.myismt.fragments.SearchFragment;
import com.weltazo.myismt.fragments.TitledFragment;
import com.weltazo.myismt.plist.PlistLoader;

import java.util.List;

import org.sbmaster.piammt.R;

public class BaseParentFragment extends BaseFragment {
	/**
	 * Default child waiting for the container view; set by setPendingFragment and cleared once
	 * attached, so a later onCreateView does not attach it again.
	 */
	private BaseFragment pendingFragment;

	/**
	 * Stays true once a default was registered; onCreateView reads it only to warn.
	 */
	private boolean hasDefaultFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DebugLog.log("FragmentSB", "BaseParentFragment,onCreateView");
		View parentView = inflater.inflate(R.layout.table_data, null);
		// the default child fragment is attached once the container view exists
		if ( pendingFragment != null) {
			// Added without a back stack entry, so popping the stack stops at this default instead
			// of emptying the container.
			replaceChildFragment(R.id.data_replace_fragment, pendingFragment, false);
			this.pendingFragment = null;
		}
		if ( !hasDefaultFragment) {
			// Only prints a stack trace; the view is still returned, with an empty container.
			new Exception("NoDefaultSubFragmentFoundException").printStackTrace();
		}
		return parentView;
	}

	public void showSearch(Context context) {
		showFragment(SearchFragment.newInstance(context));
	}

	public void showCardDetail(Context context, CardData card) {
		showFragment(CardDetailFragment.newInstance(card));
	}

	public void showWebPage(Context context, NamePair page) {
		showFragment(ForumWebFragment.newInstance(page));
	}

	/**
	 * Loads the list the same way as showCardList, but also sets the caller's callback on the list
	 * fragment before showing it.
	 */
	public void pickCard(Context context, String key, FragmentCallback callback) {
		List results = PlistLoader.parseArrayPlist(context, PlistLoader.toPlistName(key));
		CardListFragment listFragment = CardListFragment.newInstance(PlistLoader.getCatalogTitle(), results);
		listFragment.setCallback(callback);
		showFragment(listFragment);
	}

	/**
	 * Must be called before onCreateView runs; a fragment set later is attached only when the view
	 * is created again.
	 */
	public final void setPendingFragment(TitledFragment fragment) {
		this.pendingFragment = fragment;
		this.hasDefaultFragment = true;
	}

	/**
	 * Every show method routes here, so each replacement gets a back stack entry that goBack or
	 * handleBackPressed can pop.
	 */
	public void showFragment(BaseFragment fragment) {
		replaceChildFragment(R.id.data_replace_fragment, fragment, true);
	}

	public void showSubpage(Context context, NamePair page) {
		showFragment(ForumSubpageFragment.newInstance(page));
	}

	public void showCardList(Context context, String catalogKey) {
		List results = PlistLoader.parseArrayPlist(context, PlistLoader.toPlistName(catalogKey));
		showFragment(CardListFragment.newInstance(PlistLoader.getCatalogTitle(), results));
	}

	public void showEquipment(Context context, String name) {
		List cards = PlistLoader.searchSkills(context, name);
		showFragment(EquipmentFragment.newInstance(name, cards));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB", "BaseParentFragment,onCreate");
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB", "BaseParentFragment,onViewStateRestored");
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		DebugLog.log("FragmentSB", "BaseParentFragment,onSaveInstanceState");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		DebugLog.log("FragmentSB", "BaseParentFragment,onSaveInstanceState");
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		DebugLog.log("FragmentSB", "BaseParentFragment,onSaveInstanceState");
		super.onDestroy();
	}

	/**
	 * The pop is queued, not immediate; with an empty back stack nothing changes and the default
	 * child stays.
	 */
	public void goBack() {
		getChildFragmentManager().popBackStack();
	}
}
