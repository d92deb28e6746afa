/*
 * Two public strings; the constructor stores key in left and title in right.
 */
package com.weltazo.myismt.carddata;

public class NamePair {
	public String left;
	public String right;

	public NamePair(String key,String title) {
		this.left=key;
		this.right=title;
	}
}
