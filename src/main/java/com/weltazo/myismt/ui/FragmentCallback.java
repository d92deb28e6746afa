/*
 * Receives arbitrary event arguments passed through BaseFragment.notifyCallback.
 */
package com.weltazo.myismt.ui;

public interface FragmentCallback {
	public void onEvent(Object... args);
}
