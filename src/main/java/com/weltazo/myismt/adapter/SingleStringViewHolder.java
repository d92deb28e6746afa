/*
 * Caches the header and item text views and their layouts for one row built by
 * SingleStringAdapter, kept as that row's tag.
 */
package com.weltazo.myismt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public class SingleStringViewHolder
{
	final SingleStringAdapter adapter;

	public SingleStringViewHolder(SingleStringAdapter adapter)
	{
		this.adapter = adapter;
	}

	TextView title;
	TextView item;
	LinearLayout titleLayout;
	LinearLayout itemLayout;
}
