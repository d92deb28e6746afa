package com.weltazo.myismt.ui;

/**
 * Arguments are passed through unchecked; receivers must agree on their order and types.
 */
public abstract interface FragmentCallback {
	public abstract void onEvent(Object... args);
}
