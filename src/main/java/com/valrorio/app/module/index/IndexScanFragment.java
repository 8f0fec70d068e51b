/*
 * Supplies the layout for the scan screen, a title bar over a camera container with a scan frame
 * image and a scan line image, and overrides none of the base steps.
 */
package com.valrorio.app.module.index;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 扫一扫：相机画面上的扫描框与扫描线
 */
public class IndexScanFragment extends IndexBaseFragment {

    TitleView mTitleView;
    FrameLayout mCameraLayout;
    FrameLayout mScanImgLayout;
    ImageView mScanFrameImg;
    ImageView mScanLineView;

    @Override
    public int getLayoutId() {
        return R.layout.index_scan_fragment;
    }
}
