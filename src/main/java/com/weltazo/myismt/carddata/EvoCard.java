/*
 * A required card name and count, linked to the card that needs it.
 */
package com.weltazo.myismt.carddata;

public class EvoCard {
	public String cardName;
	public String cardCount;
	final CardData owner;

	public EvoCard(CardData card) {
		this.owner = card;
	}
}
