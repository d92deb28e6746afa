/*
 * Shows NamePair rows in item_web_list with right as the label. Each row gets a first, middle or
 * last background chosen by position. An icon is chosen by comparing right exactly against fixed
 * names and the tab_more string. Views are cached in a WebViewHolder tag on the row.
 */
package com.weltazo.myismt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltazo.myismt.carddata.NamePair;

import org.sbmaster.piammt.R;

public class WebListAdapter extends ObjectListAdapter
{

	public WebListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		WebViewHolder vh;
		if (convertView == null)
		{
			convertView = View.inflate(context, R.layout.item_web_list, null);
			vh = new WebViewHolder();
			vh.text = (TextView) convertView.findViewById(R.id.web_list);
			vh.image = (ImageView) convertView.findViewById(R.id.web_img);
			convertView.setTag(vh);
		}
		else {
			vh = (WebViewHolder) convertView.getTag();
		}
		// right must not be null, since it is shown here and equals is later called on it.
		vh.text.setText(((NamePair) items.get(position)).right);
		// 设定相关属性
		if (position == 0)
		{
			// Position 0 is checked first, so in a one-row list the only row gets the first-item
			// background, never the last-item one.
			convertView.setBackgroundResource(R.drawable.preference_first_item);
		}
		else if (position == items.size() - 1)
		{
			// Compared with the current size on each call, so after setItems with a longer list
			// the old last row is redrawn with a middle background.
			convertView.setBackgroundResource(R.drawable.preference_last_item);
		}
		else
		{
			// Every row between the first and last uses the plain item background.
			convertView.setBackgroundResource(R.drawable.preference_item);
		}
		// An icon is set only when right matches one of these names or the tab_more string; a
		// recycled row drops the icon of the row it showed before.
		vh.image.setBackgroundResource(0);
		if (((NamePair) items.get(position)).right.equals("当乐网"))
		{
			vh.image.setBackgroundResource(R.drawable.i_dangle);
		}

		if (((NamePair) items.get(position)).right.equals("360"))
		{
			vh.image.setBackgroundResource(R.drawable.i_360);
		}

		if (((NamePair) items.get(position)).right.equals("18183"))
		{
			vh.image.setBackgroundResource(R.drawable.i_18183);
		}

		if (((NamePair) items.get(position)).right.equals("任玩堂"))
		{
			vh.image.setBackgroundResource(R.drawable.i_r);
		}

		if (((NamePair) items.get(position)).right.equals("乐动卓越"))
		{
			vh.image.setBackgroundResource(R.drawable.i_g);
		}

		if (((NamePair) items.get(position)).right.equals("多玩"))
		{
			vh.image.setBackgroundResource(R.drawable.i_dw);
		}

		if (((NamePair) items.get(position)).right.equals("九游"))
		{
			vh.image.setBackgroundResource(R.drawable.i_9y);
		}

		// This comparison uses the tab_more string resource for the current locale, not a fixed
		// literal.
		if (((NamePair) items.get(position)).right.equals(context.getString(R.string.tab_more)))
		{
			vh.image.setBackgroundResource(R.drawable.i_sb);
		}

		return convertView;
	}
}
