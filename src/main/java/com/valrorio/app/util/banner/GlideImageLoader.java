/*
 * Banner image loader that draws each slide through Glide as a bitmap, using the slide's URL when
 * it has one and its drawable id otherwise.
 */
package com.valrorio.app.util.banner;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader
{


    @Override
    public void displayImage(Context context, Object path, ImageView imageView)
    {
        // Every image given to the banner must be a BannerItem, or this cast throws
        // ClassCastException.
        BannerItem item = (BannerItem) path;
        Object image;

        if(!TextUtils.isEmpty(item.url))
            image = item.url;
        else
            image = item.pic;

        Glide.with(context)
                .load(image)
                .asBitmap()
                .into(imageView);
    }
}
