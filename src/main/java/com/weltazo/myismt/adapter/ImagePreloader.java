package com.weltazo.myismt.adapter;

import java.util.List;

import com.weltazo.myismt.carddata.ItemEntry;
import com.weltazo.myismt.util.AssetDrawables;

/**
 * Loads every entry's icon from its image path, overwriting any icon already set.
 */
class ImagePreloader implements Runnable
{
	final CardListAdapter adapter;

	ImagePreloader(CardListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void run()
	{
		for (ItemEntry entry : (List<ItemEntry>) adapter.items)
		{
			entry.icon = AssetDrawables.loadDrawable(adapter.context, entry.imagePath);
		}
	}
}
