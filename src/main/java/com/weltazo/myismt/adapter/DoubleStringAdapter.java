/*
 * Backs a list with EquipmentSource rows inflated from item_double_string. A new row looks up its
 * seven views once into a DoubleStringViewHolder kept as the view's tag. A recycled row reuses
 * that holder, and only its three item texts are rewritten for the new position.
 */
package com.weltazo.myismt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import com.weltazo.myismt.carddata.EquipmentSource;

import org.sbmaster.piammt.R;

/**
 * Shows EquipmentSource rows. Transcript, customs pass and monster go to their item views.
 */
public class DoubleStringAdapter extends BaseAdapter
{
	private List items;
	private Context context;

	/**
	 * Keeps the given list itself, so changes to it appear after notifyDataSetChanged; it must not
	 * be null, since getCount calls size on it.
	 */
	public DoubleStringAdapter(Context context, List mItems)
	{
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
		// Ids are just positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		DoubleStringViewHolder vh;
		// Inflation and the view lookups happen only for a new row; a recycled convertView already
		// carries its holder as the tag.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_double_string, null);
			vh = new DoubleStringViewHolder(this);
			vh.transcriptTitle = (TextView) convertView.findViewById(R.id.transcript_title);
			vh.customsPassTitle = (TextView) convertView.findViewById(R.id.customs_pass_title);
			vh.monsterTitle = (TextView) convertView.findViewById(R.id.monster_title);
			vh.transcriptItem = (TextView) convertView.findViewById(R.id.transcript_item);
			vh.customsPassItem = (TextView) convertView.findViewById(R.id.customs_pass_item);
			vh.monsterItem = (TextView) convertView.findViewById(R.id.monster_item);
			vh.equipmentItem = (RelativeLayout) convertView.findViewById(R.id.equipment_item);
			convertView.setTag(vh);

		}
		else {
			vh = (DoubleStringViewHolder) convertView.getTag();
		}
		// Each item is cast to EquipmentSource, so an item of any other type throws
		// ClassCastException here.
		vh.transcriptItem.setText(((EquipmentSource) items.get(position)).getTranscript());
		vh.customsPassItem.setText(((EquipmentSource) items.get(position)).getCustomsPass());
		vh.monsterItem.setText(((EquipmentSource) items.get(position)).getMonster());

		return convertView;

	}
}
