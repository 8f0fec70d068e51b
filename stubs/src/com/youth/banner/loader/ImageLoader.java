package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the youth banner library's ImageLoader: puts one banner item into an ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
