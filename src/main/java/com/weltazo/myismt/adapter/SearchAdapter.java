/*
 * Shows CardDetail rows in item_search, with cardTitle as the name and cardCost in the second text
 * view. Each new row caches its views in a SearchViewHolder tag, and recycled rows reuse it.
 */
package com.weltazo.myismt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltazo.myismt.carddata.CardDetail;

import org.sbmaster.piammt.R;

public class SearchAdapter extends ObjectListAdapter
{
	public SearchAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		SearchViewHolder vh;
		if (convertView == null)
		{
			convertView = View.inflate(context, R.layout.item_search, null);
			vh = new SearchViewHolder();
			vh.title = (TextView) convertView.findViewById(R.id.cardname_text);
			vh.address = (TextView) convertView.findViewById(R.id.madress);
			convertView.setTag(vh);
		}
		else {
			vh = (SearchViewHolder) convertView.getTag();
		}
		// items is non-null here, because with a null list getCount is 0 and no rows are
		// requested.
		vh.title.setText(((CardDetail) items.get(position)).cardTitle);
		vh.address.setText(((CardDetail) items.get(position)).cardCost);
		return convertView;
	}

}
