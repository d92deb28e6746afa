/*
 * Parent for the strategy section. It installs a StrategyFragment as the default child on
 * creation. Apart from logging, its lifecycle overrides just call super. Each back press removes
 * the newest child screen if the back stack holds one.
 */
package com.weltazo.myismt.ui;

import android.os.Bundle;
import android.view.View;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.StrategyFragment;

public class ParentStrategyFragment extends BaseParentFragment  {
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onViewCreated");
        super.onViewCreated( view, savedInstanceState );
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentStrategyFragment,onCreate");
		super.onCreate(savedInstanceState);
		// Must come after super.onCreate and before the view exists; onCreateView attaches it as
		// the bottom screen with no back stack entry.
		setPendingFragment(new StrategyFragment());
	}
		
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onSaveInstanceState");
		super.onSaveInstanceState(outState);
	}
	
	
	@Override
	public void onResume() {
		DebugLog.log("FragmentSB","ParentDataFragment, onResume");
		super.onResume();
	}
	
	@Override
	public void onPause() {
		DebugLog.log("FragmentSB","ParentDataFragment, onPause");
		super.onPause();
	}
			
	@Override
	public void onStop() {
		DebugLog.log("FragmentSB","ParentDataFragment, onStop");
		super.onStop();
	}
	
	@Override
	public void onDestroyView() {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroyView");
		super.onDestroyView();
	}
	
	@Override
	public void onDestroy() {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroy");
		super.onDestroy();
	}
	
	@Override
	public boolean handleBackPressed() {
		// With zero entries nothing is popped and false is returned, so the press falls through to
		// whoever called this method.
		int backStackCnt=getChildFragmentManager().getBackStackEntryCount();
		if ( backStackCnt>0 ) {
			getChildFragmentManager().popBackStack();
		}
		return backStackCnt>0;
	}	
}
