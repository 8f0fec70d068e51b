/*
 * Imitates the banner library's Banner with a ViewPager of images filled by the image loader;
 * start builds the adapter and, while auto play is on, posts a runnable that moves one page each
 * delay, jumping from the last page back to the first.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the youth banner library's Banner (not served by a registry): a ViewPager of images
 * that the image loader fills, turning to the next page every delay while auto play is on. It
 * draws no indicator.
 */
public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            }
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        mImages.addAll(images);
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /** No indicator is drawn by this stand-in. */
    public Banner setIndicatorGravity(int gravity) {
        // The gravity is ignored here, unlike the library, which places its indicator by it.
        return this;
    }

    public Banner start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImageLoader.displayImage(getContext(), mImages.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (mAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void update(List<?> images) {
        setImages(images);
        start();
    }

    public void startAutoPlay() {
        removeCallbacks(mNextPage);
        postDelayed(mNextPage, mDelayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(mNextPage);
    }
}
