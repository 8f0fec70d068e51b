/*
 * Configures a banner view as soon as it is built, starting with a single local drawable slide;
 * later calls swap in a new slide list or pause and resume auto-play. Slides are drawn by
 * GlideImageLoader, which expects every image entry to be a BannerItem.
 */
package com.valrorio.app.util.banner;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.garvotor.app.customer.R;

import java.util.ArrayList;
import java.util.List;

public class BannerWrapper<D>
{
    private Banner mBanner;
    private List<BannerItem<D>> mItemList = new ArrayList<>(4);

    public BannerWrapper(Banner banner)
    {
        mBanner = banner;

        // The list must be filled before initBanner, because initBanner hands mItemList to the
        // banner and start() shows it straight away.
        createBannerData();
        initBanner();
    }

    private void createBannerData()
    {
        mItemList.add(new BannerItem<D>(R.drawable.rebate_homepage_banner));
    }

    private void initBanner()
    {
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(mItemList);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.start();
    }

    public void setDatas(List<BannerItem<D>> itemList)
    {
        mBanner.update(itemList);
    }

    public void stopAuto()
    {
        mBanner.stopAutoPlay();
    }

    public void startAuto()
    {
        mBanner.startAutoPlay();
    }


}
