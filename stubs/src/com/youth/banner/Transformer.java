package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Stand-in for the youth banner library's page animations: Default leaves the pages as they are. */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
