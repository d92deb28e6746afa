package com.weltazo.myismt.carddata;

/**
 * Only itemCount is numeric here; the other fields are strings.
 */
public class ItemStack {
	public String itemName;
	public int itemCount;
	public String itemIcon;
	public String itemNote;
}
