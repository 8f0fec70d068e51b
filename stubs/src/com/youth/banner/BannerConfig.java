package com.youth.banner;

import android.view.Gravity;

/** Stand-in for the youth banner library's BannerConfig (not served by a registry). */
public class BannerConfig {
    public static final int CENTER = Gravity.CENTER;
}
