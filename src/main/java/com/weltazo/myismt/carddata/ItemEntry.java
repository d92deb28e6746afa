/*
 * Row data with title, subtitle, value, image path and a drawable icon.
 */
package com.weltazo.myismt.carddata;

import android.graphics.drawable.Drawable;

public class ItemEntry {
	public String title;
	public String subtitle;
	public String value;
	public String imagePath;
	public Drawable icon;
}
