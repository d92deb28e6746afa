/*
 * Backs a list with HomeMenuItem rows inflated from item_single_string, whose layout holds both a
 * header section and an item section. getView reuses the tagged holder and switches between the
 * two sections for each row.
 */
package com.weltazo.myismt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.weltazo.myismt.carddata.HomeMenuItem;

import org.sbmaster.piammt.R;

/**
 * A row whose itemDepth is 0 is shown as a header. Any other row is shown as a list item.
 */
public class SingleStringAdapter extends BaseAdapter
{
	private List items;
	private Context context;

	public SingleStringAdapter(Context context, List mItems)
	{
		// Keeps the given list itself; it must not be null, since getCount calls size on it.
		this.items = mItems;
		this.context = context;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The holder is created before inflation, and both are skipped when a recycled convertView
		// already carries a holder as its tag.
		SingleStringViewHolder vh;
		if (convertView == null)
		{
			vh = new SingleStringViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_single_string, null);
			vh.title = (TextView) convertView.findViewById(R.id.single_s_title);
			vh.item = (TextView) convertView.findViewById(R.id.single_s_item);
			vh.titleLayout = (LinearLayout) convertView.findViewById(R.id.linear_single_s_title);
			vh.itemLayout = (LinearLayout) convertView.findViewById(R.id.linear_single_s_list);
			convertView.setTag(vh);

		}
		else {
			vh = (SingleStringViewHolder) convertView.getTag();
		}
		HomeMenuItem menuItem = (HomeMenuItem) items.get(position);
		// Both visibilities are set on every call because a recycled view may have shown the other
		// kind. For example, a header view reused for a depth 2 item gets its header hidden and
		// its item section shown.
		if (menuItem.itemDepth == 0)
		{
			// Only the shown section's text is updated; the hidden one keeps whatever text it had
			// before.
			vh.title.setText(menuItem.itemName);
			vh.titleLayout.setVisibility(View.VISIBLE);
			vh.itemLayout.setVisibility(View.GONE);
		}
		else {
			vh.titleLayout.setVisibility(View.GONE);
			vh.itemLayout.setVisibility(View.VISIBLE);
			vh.item.setText(menuItem.itemName);
		}
		return convertView;
	}

}
