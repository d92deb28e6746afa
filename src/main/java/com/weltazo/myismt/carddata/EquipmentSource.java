/*
 * Plain mutable holder of three text values (transcript, customs pass and monster), each read and
 * written through its own getter and setter; every field is null until set.
 */
package com.weltazo.myismt.carddata;

public class EquipmentSource {
	private String transcript;
	private String customsPass;
	private String monster;

	public String getTranscript() {
		return this.transcript;
	}

	public void setTranscript(String value) {
		this.transcript = value;
	}

	public String getCustomsPass() {
		return this.customsPass;
	}

	public void setCustomsPass(String value) {
		this.customsPass = value;
	}

	public String getMonster() {
		return this.monster;
	}

	public void setMonster(String value) {
		this.monster = value;
	}
}
