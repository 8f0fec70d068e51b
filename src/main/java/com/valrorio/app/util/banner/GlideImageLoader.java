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
        BannerItem item = (BannerItem) path;
        Object lp;

        if(!TextUtils.isEmpty(item.url))
            lp = item.url;
        else
            lp = item.pic;

        Glide.with(context)
                .load(lp)
                .asBitmap()
                .into(imageView);
    }
}
