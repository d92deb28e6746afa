package com.weltazo.myismt.ui;

import android.os.Bundle;
import android.view.View;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.StrategyFragment;

/**
 * Same structure as the other parents, with StrategyFragment as the default child.
 */
public class ParentStrategyFragment extends BaseParentFragment  {
	@Override
    public void a(View view, Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentDataFragment, onViewCreated");
        super.a( view, savedInstanceState );
    }
	
	/**
	 * The pending child is set after super so the view creation step can attach it.
	 */
	@Override
	public void c(Bundle savedInstanceState) {
		DebugLog.log("FragmentSB","ParentStrategyFragment,onCreate");
		super.c(savedInstanceState);
		setPendingFragment(new StrategyFragment());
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
	 * Pops one child entry when one exists; otherwise back goes to the host.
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
