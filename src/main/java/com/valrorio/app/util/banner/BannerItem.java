/*
 * Holds one banner slide: either a remote image URL or a drawable resource id, plus an extra
 * payload of type D.
 */
package com.valrorio.app.util.banner;

import android.support.annotation.DrawableRes;

public class BannerItem<D>
{
    public String url;
    @DrawableRes
    public int pic;
    public D mExtra;

    public BannerItem(){}

    public BannerItem(String url)
    {
        this.url = url;
    }

    public BannerItem(@DrawableRes int pic)
    {
        this.pic = pic;
    }
}
