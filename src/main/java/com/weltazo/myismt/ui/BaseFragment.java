/*
 * Base fragment that swaps child fragments into a container and forwards events to an optional
 * FragmentCallback. Subclasses override handleBackPressed to consume back presses; the default
 * here consumes none.
 */
package com.weltazo.myismt.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;

import com.weltazo.myismt.util.DebugLog;

public class BaseFragment extends Fragment {
	private FragmentCallback callback;

    public final void replaceChildFragment(int containerViewId, BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(containerViewId, fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
        // commit is asynchronous, so the logged count may not yet include the entry just added.
        DebugLog.log("FragmentSB", "replaceChildFragment, back stack=" + getChildFragmentManager().getBackStackEntryCount() );
		
    }

	    
	public void setCallback(FragmentCallback callback) {
		this.callback = callback;
	}

	/**
	 * Returns false when no callback is set, so the caller can tell the event went nowhere; true
	 * means only that it was passed on.
	 */
	public boolean notifyCallback(Object... args) {
		boolean handled = true;
		if (this.callback != null) {
			this.callback.onEvent(args);
		} else {
			handled = false;
		}
		return handled;
	}

	public boolean handleBackPressed() {
		return false;
	}
}
