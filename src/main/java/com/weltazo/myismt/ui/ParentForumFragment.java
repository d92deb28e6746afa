/*
 * Parent for the forum section. It registers a ForumFragment as the default child when created,
 * and its other lifecycle overrides log and delegate to super. Back presses pop the child back
 * stack one entry at a time until only the default child remains.
 */
package com.weltazo.myismt.ui;

import android.os.Bundle;
import android.view.View;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.ForumFragment;

public class ParentForumFragment extends BaseParentFragment {
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onViewCreated");
        super.onViewCreated( view, savedInstanceState );
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroy");
		super.onCreate(savedInstanceState);
		// Set during onCreate so that onCreateView finds it pending and attaches it without a back
		// stack entry.
		setPendingFragment(new ForumFragment());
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
		// The count is read before popping, because the queued pop does not lower it at once; the
		// return value reports whether a pop was requested.
		int backStackCnt=getChildFragmentManager().getBackStackEntryCount();
		System.out.println("$$$$$$$$$$$$$$$$$"+backStackCnt);
		if ( backStackCnt>0 ) {
			getChildFragmentManager().popBackStack();
		}
		return backStackCnt>0;
	}	
}
