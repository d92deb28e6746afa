package com.weltazo.myismt.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helper class for loading drawables from the assets.
 */
public class AssetDrawables {
    
    /**
     * Returns null when the asset cannot be opened; the stream is closed once it is decoded.
     */
    public static Drawable loadDrawable(Context context, String assetName) {
        BitmapDrawable result = null;
        try {
            InputStream is = context.getAssets().open(assetName);
            result = new BitmapDrawable(context.getResources(), is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
