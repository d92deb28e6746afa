/*
 * One evolution step, with source card, target card and cost, tied to its card.
 */
package com.weltazo.myismt.carddata;

public class EvoPath {
	public String fromCard;
	public String toCard;
	public String cost;
	final CardData owner;

	public EvoPath(CardData card) {
		this.owner = card;
	}
}
