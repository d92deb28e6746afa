package com.weltazo.myismt.ui;

import android.os.Bundle;
import android.view.View;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.ForumFragment;

/**
 * Same back handling as the data parent, but ForumFragment is the default child.
 */
public class CountingDataFragment extends BaseParentFragment {
	
	@Override
    public void a(View view, Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onViewCreated");
        super.a( view, savedInstanceState );
    }
	
	/**
	 * The pending child must be set here, before the view is created, or it never appears.
	 */
	@Override
	public void c(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroy");
		super.c(savedInstanceState);
		setPendingFragment(new ForumFragment());
	}
	
	
	@Override
	public void f(Bundle outState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onSaveInstanceState");
		super.f(outState);
	}
	
	
	@Override
	public void h() {
		DebugLog.log("FragmentSB","ParentDataFragment, onResume");
		super.h();
	}
	
	@Override
	public void i() {
		DebugLog.log("FragmentSB","ParentDataFragment, onPause");
		super.i();
	}
			
	@Override
	public void j() {
		DebugLog.log("FragmentSB","ParentDataFragment, onStop");
		super.j();
	}
	
	@Override
	public void k() {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroyView");
		super.k();
	}
	
	@Override
	public void l() {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroy");
		super.l();
	}
	
	/**
	 * Returns true only when a child entry was popped, leaving the host to handle back otherwise.
	 */
	@Override
	public boolean handleBackPressed() {
		int backStackCnt=d().d();
		System.out.println("$$$$$$$$$$$$$$$$$"+backStackCnt);
		if ( backStackCnt>0 ) {
			d().c();
		}
		return backStackCnt>0;
	}	
}
