/*
 * Base for adapters whose list is supplied later through setItems. Until then items is null,
 * getCount returns 0 and getItem returns null, and subclasses provide getView.
 */
package com.weltazo.myismt.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ObjectListAdapter extends BaseAdapter
{
	protected List items;
	protected Context context;

	public ObjectListAdapter(Context context)
	{
		this.context = context;
	}

	public List getItems()
	{
		return items;
	}

	public void setItems(List items)
	{
		this.items = items;
		// Tells attached list views to requery count and rows for the new list, which may be null.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		// With a non-null list, an out-of-range position still throws from get.
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

}
