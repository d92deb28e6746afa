/*
 * DoubleStringAdapter.getView fills it once per inflated row and keeps it as the row's tag, so
 * recycled rows skip findViewById.
 */
package com.weltazo.myismt.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches the views of one equipment source row.
 */
public class DoubleStringViewHolder
{
	final DoubleStringAdapter adapter;

	public DoubleStringViewHolder(DoubleStringAdapter adapter)
	{
		this.adapter = adapter;
	}

	TextView transcriptTitle;
	TextView customsPassTitle;
	TextView monsterTitle;
	TextView transcriptItem;
	TextView customsPassItem;
	TextView monsterItem;
	RelativeLayout equipmentItem;
}
