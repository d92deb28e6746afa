package com.weltazo.myismt.carddata;

/**
 * Plain holder whose setters accept any string, including null.
 */
public class PlayerInfo {
	private String playerName;
	private String playerLevel;
	private String playerTitle;

	public String getPlayerName() {
		return this.playerName;
	}

	public void setPlayerName(String value) {
		this.playerName = value;
	}

	public String getPlayerLevel() {
		return this.playerLevel;
	}

	public void setPlayerLevel(String value) {
		this.playerLevel = value;
	}

	public String getPlayerTitle() {
		return this.playerTitle;
	}

	public void setPlayerTitle(String value) {
		this.playerTitle = value;
	}
}
