/*
 * Shows one card's full details. newInstance stores the card and uses its name as the title, and
 * onCreateView inflates the detail layout and keeps the root and scroll views in fields. initViews
 * copies the card's fields into that layout and builds row lists for evolution needs, card sources
 * and evolution paths. EvolutionPathClickListener can swap in another card, call initViews again
 * on the same rootView and scroll back to the top. For that reason initViews clears each row
 * container and sets the description visibility both ways instead of relying on a freshly inflated
 * layout.
 */
package com.weltazo.myismt.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.carddata.EvoCard;
import com.weltazo.myismt.carddata.EvoPath;
import com.weltazo.myismt.util.AssetDrawables;

import org.sbmaster.piammt.R;

public class CardDetailFragment extends TitledFragment {

	/**
	 * The card being shown; set by newInstance and replaced by EvolutionPathClickListener just
	 * before it calls initViews again.
	 */
	CardData card;
	ScrollView scrollView;
	View rootView;
	/**
	 * The card must not be null, because getCardName is called on it right away; the title stored
	 * here is what onCreateView later passes to setupTitle.
	 */
	public static CardDetailFragment newInstance(CardData card) {
		CardDetailFragment fragment = new CardDetailFragment();
		fragment.card = card;
		fragment.title = card.getCardName();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The root is kept in a field because initViews may run again on this same view when an
		// evolution path row is tapped.
		rootView = inflater.inflate(R.layout.data_details, null);
		scrollView = (ScrollView) rootView.findViewById(R.id.detail_scroll);
		setupTitle(rootView, title, true);
		return rootView;
	}

	@Override
	public void initViews(View rootView) {
		// The thumbnail drawable is loaded through AssetDrawables using the name the card gives
		// for its picture.
		Drawable d = AssetDrawables.loadDrawable(getActivity(), card.getCardPicThumb());
		String name = card.getCardName();
		String quality = card.getCardQuality();
		
		ImageView thumb = (ImageView) rootView.findViewById(R.id.cardPicThumb);
		TextView tvName = (TextView) rootView.findViewById(R.id.cardName);
		TextView tvQuality = (TextView) rootView.findViewById(R.id.cardQuality);
		
		thumb.setImageDrawable(d);
		tvName.setText(name);
		tvQuality.setText(quality);
		
		String profession = card.getProfession();
		String needLeaderShip = card.getNeedLeaderShip();
		String maxLevel = card.getMaxLevel();
		String description = card.getDescription();
		
		TextView tvProfession = (TextView) rootView.findViewById(R.id.profession);
		TextView tvNeedLeaderShip = (TextView) rootView.findViewById(R.id.needLeaderShip);
		TextView tvMaxLevel = (TextView) rootView.findViewById(R.id.maxLevel);
		TextView tvDescription = (TextView) rootView.findViewById(R.id.description);
		
		tvProfession.setText(profession);
		tvNeedLeaderShip.setText(needLeaderShip);
		tvMaxLevel.setText(maxLevel);
		tvDescription.setText(description);
		
		// Hides the description block when the text is null or only whitespace, and shows it again
		// for a card that has one.
		if(description == null || description.trim().equals("")) {
			rootView.findViewById(R.id.description_layout).setVisibility(View.GONE);
		} else {
			rootView.findViewById(R.id.description_layout).setVisibility(View.VISIBLE);
		}
		
		// A null set item and a money value of exactly "0" are both replaced by the same fixed
		// placeholder text. For example, "0" becomes the placeholder while "5000" is shown
		// unchanged.
		String setItem = card.getEvoNeedItemset() == null ? "不需要" : card.getEvoNeedItemset();
		String needMoney = card.getEvoNeedMoney().equals("0") ? "不需要" : card.getEvoNeedMoney();
		List<EvoCard> evoCardPairs = card.getEvoCardPairs();
		LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.evoNeed_layout);
		// Cleared first, so running initViews for another card replaces the rows instead of
		// appending them after the previous card's rows.
		ll.removeAllViews();
		// One row per required card, with the card name on the left and the count on the right.
		// These rows always come before the two fixed rows added below.
		for(EvoCard p : evoCardPairs) {
			View item = View.inflate(getActivity(), R.layout.item_details, null);
			TextView tvLeft = (TextView) item.findViewById(R.id.tv1);
			TextView tvRight = (TextView) item.findViewById(R.id.tv2);
			String left = p.cardName;
			String right = p.cardCount;
			tvLeft.setText(left);
			tvRight.setText(right);
			ll.addView(item);
			int color = 0xa07051;
			item.setBackgroundColor(color);
		}
		// Adds exactly two more rows. Pass 0 is the money row and pass 1 is the set-item row, each
		// with a fixed label on the left and the value worked out above on the right.
		for(int i=0;i<2;i++) {
			View item = View.inflate(getActivity(), R.layout.item_details, null);
			TextView tvLeft = (TextView) item.findViewById(R.id.tv1);
			TextView tvRight = (TextView) item.findViewById(R.id.tv2);
			String left = null;
			String right = null;
			if(i==0) {
				left = "金钱";
				right = needMoney;
			} else if(i==1) {
				left = "套装";
				right = setItem;
			}
			tvLeft.setText(left);
			tvRight.setText(right);
			ll.addView(item);
			int color = 0xa07051;
			item.setBackgroundColor(color);
		}
		
		String initiativeSkill = card.getInitiativeSkill();
		String commonSkill = card.getCommonSkill();
		String passiveSkill = card.getPassiveSkill();
		
		TextView tvInitSkill = (TextView) rootView.findViewById(R.id.initiativeSkill);
		TextView tvCommSkill = (TextView) rootView.findViewById(R.id.commonSkill);
		TextView tvPassSkill = (TextView) rootView.findViewById(R.id.passiveSkill);
		
		tvInitSkill.setText(initiativeSkill);
		tvCommSkill.setText(commonSkill);
		tvPassSkill.setText(passiveSkill);
		
		// Only the initiative skill's area is clickable. A new SkillClickListener is set on every
		// initViews call, replacing the one for the previous card.
		View skillLayout = rootView.findViewById(R.id.initiativeSkill_layout);
		skillLayout.setOnClickListener(new SkillClickListener(this, initiativeSkill));
		
		String hpMax = card.getHpMax();
		String attackMax = card.getAttackMax();
		String expMax = card.getExpMax();
		String saleMax = card.getSaleMax();
		
		TextView tvHpMax = (TextView) rootView.findViewById(R.id.hpMax);
		TextView tvAttackMax = (TextView) rootView.findViewById(R.id.attackMax);
		TextView tvExpMax = (TextView) rootView.findViewById(R.id.expMax);
		TextView tvSaleMax = (TextView) rootView.findViewById(R.id.saleMax);
		TextView click_card = (TextView) rootView.findViewById(R.id.click_card);
		
		tvHpMax.setText(hpMax);
		tvAttackMax.setText(attackMax);
		tvExpMax.setText(expMax);
		tvSaleMax.setText(saleMax);
		
		// The sources container is cleared before filling, so with a null or empty list it simply
		// stays empty.
		LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.gainFrom);
		layout.removeAllViews();
		List<String> gainFroms = card.getGainFrom();
		if(gainFroms != null && gainFroms.size() > 0) {
			// Each source gets its own row, with the same fixed label on the left and the source
			// text on the right.
			for(int i=0;i<gainFroms.size();i++) {
				String from = gainFroms.get(i);
				View item = View.inflate(getActivity(), R.layout.item_details, null);
				TextView tvLeft = (TextView) item.findViewById(R.id.tv1);
				TextView tvRight = (TextView) item.findViewById(R.id.tv2);
				tvRight.setText(from);
				tvLeft.setText("卡牌来源");
				layout.addView(item);
				int color = 0xa07051;
				item.setBackgroundColor(color);
			}
		}
		
		// The same local now points at the evolution path container, which is cleared and refilled
		// in the same way.
		layout = (LinearLayout) rootView.findViewById(R.id.evoPath);
		List<EvoPath> evoPaths = card.getEvoPaths();
		layout.removeAllViews();
		if(evoPaths != null && evoPaths.size() > 0) {
			for(int i=0;i<evoPaths.size();i++) {
				EvoPath path = evoPaths.get(i);
				View item = View.inflate(getActivity(), R.layout.item_details, null);
				TextView tvLeft = (TextView) item.findViewById(R.id.tv1);
				TextView tvRight = (TextView) item.findViewById(R.id.tv2);
				// Only evolution rows show the arrow view from the shared row layout, with the
				// cost on its left and the target card on its right.
				item.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
				tvLeft.setText(path.cost);
				tvRight.setText(path.toCard);
				layout.addView(item);
				int color = 0xa07051;
				item.setBackgroundColor(color);
				// Each row gets its own listener holding its path, so a tap reloads this fragment
				// through EvolutionPathClickListener instead of opening a new screen.
				item.setOnClickListener(new EvolutionPathClickListener(this, path));
			}
		}
		
		rootView.findViewById(R.id.description_layout).setOnClickListener(new CardDescClickListener(this));
		rootView.findViewById(R.id.click_card_layout).setOnClickListener(new CompareClickListener(this));
		
	}
}
