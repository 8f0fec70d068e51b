/*
 * Loads an image from a URL into an ImageView through Glide, with the request tied to the given
 * context.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtil {
    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
