/*
 * Parent for the data section. On creation it registers a DefaultDataFragment as its default
 * child; the other lifecycle overrides only log and call super. A back press pops one child back
 * stack entry when there is one, leaving the default child in place.
 */
package com.weltazo.myismt.ui;

import android.os.Bundle;
import android.view.View;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.DefaultDataFragment;

public class ParentDataFragment extends BaseParentFragment {
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onViewCreated");
        super.onViewCreated( view, savedInstanceState );
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroy");
		super.onCreate(savedInstanceState);
		 // Runs after super.onCreate and before onCreateView, so the default is pending when the
		 // container is inflated; each create makes a new instance.
		 setPendingFragment(new DefaultDataFragment());
		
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
		// Returns true only when an entry was popped; false, with an empty stack, tells the caller
		// that the press was not consumed.
		int backStackCnt=getChildFragmentManager().getBackStackEntryCount();
		if ( backStackCnt>0 ) {
			getChildFragmentManager().popBackStack();
		}
		return backStackCnt>0;
	}	
}
