/*
 * Holds one card row's image, title and star views, which CardListAdapter stores as the row view's
 * tag.
 */
package com.weltazo.myismt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CardViewHolder
{
	final CardListAdapter adapter;

	public CardViewHolder(CardListAdapter adapter)
	{
		this.adapter = adapter;
	}

	ImageView image;
	TextView title;
	TextView star;
}
