/*
 * Holds one card's attributes as strings, plus three lists built from repeated values: evolution
 * paths, evolution card requirements and gain sources. A reader feeds name/value pairs to
 * applyAttribute. It routes each pair to its setter or, for grouped values, collects them in two
 * scratch buffers. When a group is complete, it turns the group into an EvoPath or EvoCard owned
 * by this card. The buffers persist across calls, so the values of one group must arrive in order
 * and must not be interleaved with another group of the same kind.
 */
package com.weltazo.myismt.carddata;

import java.util.ArrayList;
import java.util.List;

public class CardData {
	private String cardName;
	private String cardPicThumb;
	private String cardQuality;
	private String profession;
	private String needLeaderShip;
	private String maxLevel;
	private String description;
	private String evoNeedMoney;
	private String evoNeedItemset;
	private String initiativeSkill;
	private String commonSkill;
	private String passiveSkill;
	private String hpMax;
	private String attackMax;
	private String expMax;
	private String saleMax;
	/**
	 * Completed EvoPath objects, appended in the order their third value arrives.
	 */
	private List evoPaths;
	/**
	 * Completed EvoCard objects, one for each group whose second value has arrived.
	 */
	private List evoCardPairs;
	/**
	 * Each gainFrom value is appended as given, so duplicates are kept.
	 */
	private List gainFrom;
	/**
	 * Scratch values of an unfinished evoPath group; emptied each time a group completes.
	 */
	private List evoPathBuffer;
	/**
	 * Scratch values of an unfinished evoNeedCards group; emptied each time a pair is built.
	 */
	private List evoCardBuffer;

	/**
	 * All lists start empty, not null, so the list getters of a new card return empty lists; the
	 * capacities 3 and 2 match the group sizes applyAttribute consumes.
	 */
	public CardData() {
		this.evoPaths = new ArrayList();
		this.evoCardPairs = new ArrayList();
		this.gainFrom = new ArrayList();
		this.evoPathBuffer = new ArrayList(3);
		this.evoCardBuffer = new ArrayList(2);
	}

	public String getCardName() {
		return this.cardName;
	}

	public void setCardName(String value) {
		this.cardName = value;
	}

	/**
	 * Dispatches on the exact, case-sensitive attribute name; unknown names are ignored, and a
	 * null name throws from equals. index is read only for evoNeedCards and evoPath, where it
	 * gives the value's position within its group.
	 */
	public void applyAttribute(String attributeName, String attrValue, int index) {
		if (attributeName.equals("attackMax")){
			setAttackMax(attrValue);
		}
		else if (attributeName.equals("cardName")){
			setCardName(attrValue);
		}
		else if (attributeName.equals("cardPicThumb")){
			setCardPicThumb(attrValue);
		}
		else if (attributeName.equals("cardQuality")){
			setCardQuality(attrValue);
		}
		else if (attributeName.equals("commonSkill")){
			setCommonSkill(attrValue);
		}
		else if (attributeName.equals("description")){
			setDescription(attrValue);
		}
		else if (attributeName.equals("evoNeedCards")) {
			// values are buffered until the second one of a group arrives
			this.evoCardBuffer.add(attrValue);
			// Example: ("evoNeedCards","A",1) only buffers A, then ("evoNeedCards","2",2) builds
			// an EvoCard named A with count 2. If index 2 arrives with fewer than two buffered
			// values, get(1) throws.
			if (index == 2)
			{
				EvoCard evoCard = new EvoCard(this);
				evoCard.cardName = ((String)this.evoCardBuffer.get(0));
				evoCard.cardCount = ((String)this.evoCardBuffer.get(1));
				this.evoCardPairs.add(evoCard);
				this.evoCardBuffer.clear();
			}
		}
		else if (attributeName.equals("evoNeedItemset")){
			setEvoNeedItemset(attrValue);
		}
		else if (attributeName.equals("evoNeedMoney")){
			setEvoNeedMoney(attrValue);
		}
		else if (attributeName.equals("evoPath")) {
			// values are buffered until the third one of a group arrives
			this.evoPathBuffer.add(attrValue);
			// Positions 1 and 2 are only buffered; position 3 builds the path in buffer order:
			// fromCard, toCard, cost. A group that never reaches index 3 leaves its values in the
			// buffer, where the next group picks them up.
			if (index == 3) {
				EvoPath evoPath = new EvoPath(this);
				evoPath.fromCard = ((String)this.evoPathBuffer.get(0));
				evoPath.toCard = ((String)this.evoPathBuffer.get(1));
				evoPath.cost = ((String)this.evoPathBuffer.get(2));
				this.evoPaths.add(evoPath);
				this.evoPathBuffer.clear();
			}
		}
		else if (attributeName.equals("expMax")){
			setExpMax(attrValue);
		}
		else if (attributeName.equals("gainFrom")){
			this.gainFrom.add(attrValue);
		}
		else if (attributeName.equals("hpMax")){
			setHpMax(attrValue);
		}
		else if (attributeName.equals("initiativeSkill")){
			setInitiativeSkill(attrValue);
		}
		else if (attributeName.equals("maxLevel")){
			setMaxLevel(attrValue);
		}
		else if (attributeName.equals("needLeaderShip")){
			setNeedLeaderShip(attrValue);
		}
		else if (attributeName.equals("passiveSkill")){
			setPassiveSkill(attrValue);
		}
		else if (attributeName.equals("profession")){
			setProfession(attrValue);
		}
		else if (attributeName.equals("saleMax")){
			setSaleMax(attrValue);
		}
		
	}

	public String getCardPicThumb() {
		return this.cardPicThumb;
	}

	public void setCardPicThumb(String value) {
		this.cardPicThumb = value;
	}

	public String getCardQuality() {
		return this.cardQuality;
	}

	public void setCardQuality(String value) {
		this.cardQuality = value;
	}

	public String getProfession() {
		return this.profession;
	}

	public void setProfession(String value) {
		this.profession = value;
	}

	public String getNeedLeaderShip() {
		return this.needLeaderShip;
	}

	public void setNeedLeaderShip(String value) {
		this.needLeaderShip = value;
	}

	public String getMaxLevel() {
		return this.maxLevel;
	}

	public void setMaxLevel(String value) {
		this.maxLevel = value;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Returns the internal list itself, so callers see later additions, and any change they make
	 * alters this card.
	 */
	public List getEvoPaths() {
		return this.evoPaths;
	}

	public void setEvoNeedMoney(String value) {
		this.evoNeedMoney = value;
	}

	public List getEvoCardPairs() {
		return this.evoCardPairs;
	}

	public void setEvoNeedItemset(String value) {
		this.evoNeedItemset = value;
	}

	public String getEvoNeedMoney() {
		return this.evoNeedMoney;
	}

	public void setInitiativeSkill(String value) {
		this.initiativeSkill = value;
	}

	public String getEvoNeedItemset() {
		return this.evoNeedItemset;
	}

	public void setCommonSkill(String value) {
		this.commonSkill = value;
	}

	public List getGainFrom() {
		return this.gainFrom;
	}

	public void setPassiveSkill(String value) {
		this.passiveSkill = value;
	}

	public String getInitiativeSkill() {
		return this.initiativeSkill;
	}

	public void setHpMax(String value) {
		this.hpMax = value;
	}

	public String getCommonSkill() {
		return this.commonSkill;
	}

	public void setAttackMax(String value) {
		this.attackMax = value;
	}

	public String getPassiveSkill() {
		return this.passiveSkill;
	}

	public void setExpMax(String value) {
		this.expMax = value;
	}

	public String getHpMax() {
		return this.hpMax;
	}

	public void setSaleMax(String value) {
		this.saleMax = value;
	}

	public String getAttackMax() {
		return this.attackMax;
	}

	public String getExpMax() {
		return this.expMax;
	}

	public String getSaleMax() {
		return this.saleMax;
	}
}
