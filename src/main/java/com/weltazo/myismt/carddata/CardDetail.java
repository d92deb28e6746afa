/*
 * Plain holder of display strings for one card, in public fields.
 */
package com.weltazo.myismt.carddata;

public class CardDetail {
	public String cardTitle;
	public String cardDesc;
	public String cardSkill;
	public String cardCost;
	public String cardRarity;
	public String cardTag;
}
