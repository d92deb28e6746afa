package com.weltazo.myismt.carddata;

/**
 * Only itemDepth is numeric here; the other fields are strings.
 */
public class HomeMenuItem {
	public String itemName;
	/**
	 * 0 marks a section, 2 a row, 3 a row's sub-menu child.
	 */
	public int itemDepth;
	public String itemIcon;
	public String itemNote;
}
