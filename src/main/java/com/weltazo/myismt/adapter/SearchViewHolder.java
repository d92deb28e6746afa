/*
 * Caches a search row's two text views; address shows the card cost.
 */
package com.weltazo.myismt.adapter;

import android.widget.TextView;

class SearchViewHolder
{
	TextView title;
	TextView address;
}
