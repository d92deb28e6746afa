package com.weltazo.myismt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.weltazo.myismt.carddata.ItemEntry;
import com.weltazo.myismt.util.AssetDrawables;
import com.weltazo.myismt.util.DebugLog;

import org.sbmaster.piammt.R;

/**
 * Backs a list with ItemEntry rows, each showing an icon, a title from value and a star line from
 * subtitle. The constructor starts a thread running ImagePreloader over the same items. getView
 * loads an entry's icon itself only when it is still null and caches it on the entry. Rows are
 * inflated once and their views are cached in a CardViewHolder kept as the row's tag.
 */
public class CardListAdapter extends BaseAdapter
{

	public CardListAdapter(Context context, List items)
	{
		super();
		this.items = items;
		this.context = context;
		// items and context are assigned first because ImagePreloader reads both as soon as the
		// thread runs.
		new Thread(this.preloader).start();
	}

	List items;
	Context context;
	private Runnable preloader = new ImagePreloader(this);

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
		// Ids are just positions, so they do not follow an entry when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		CardViewHolder vh;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_card_list, null);
			vh = new CardViewHolder(this);
			vh.image = (ImageView) convertView.findViewById(R.id.card_list_img);
			vh.title = (TextView) convertView.findViewById(R.id.card_list_title);
			vh.star = (TextView) convertView.findViewById(R.id.card_list_star);
			convertView.setTag(vh);
		}
		else {
			vh = (CardViewHolder) convertView.getTag();
		}
		ItemEntry entry = (ItemEntry) items.get(position);
		// Once stored on the entry, the icon is reused whenever the row scrolls back into view.
		if (entry.icon == null)
		{
			DebugLog.log("PicManager", "name=" + entry.value + ",img path=" + entry.imagePath);
			entry.icon = AssetDrawables.loadDrawable(context, entry.imagePath);
		}
		vh.image.setBackgroundDrawable(entry.icon);
		vh.title.setText(entry.value);
		vh.star.setText(entry.subtitle);
		return convertView;
	}

}
