/*
 * Caches a web list row's text and icon views, which WebListAdapter keeps as the row's tag.
 */
package com.weltazo.myismt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WebViewHolder
{
	ImageView image;
	TextView text;
}
