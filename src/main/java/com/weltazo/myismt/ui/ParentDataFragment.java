package com.weltazo.myismt.ui;

import android.os.Bundle;
import android.view.View;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.DefaultDataFragment;

public class ParentDataFragment extends BaseParentFragment {
	
	@Override
    public void a(View view, Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onViewCreated");
        super.a( view, savedInstanceState );
    }
	
	/**
	 * The default child is set after super so it is in place before the view is created.
	 */
	@Override
	public void c(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onDestroy");
		super.c(savedInstanceState);
		 setPendingFragment(new DefaultDataFragment());
		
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
	 * Back is consumed only when a child entry can be popped; the count is read before the pop.
	 */
	@Override
	public boolean handleBackPressed() {
		int backStackCnt=d().d();
		if ( backStackCnt>0 ) {
			d().c();
		}
		return backStackCnt>0;
	}	
}
