/*
 * Binds the scan fragment's title bar, its camera and scan-image frame layouts, the scan frame
 * image and the moving scan-line image by id, and releases all five in unbind.
 */
package com.valrorio.app.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class IndexScanFragment_ViewBinding<T extends IndexScanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndexScanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the field if the id is absent or the view is
    // not of the requested class, so the layout must define all five views.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mCameraLayout = Utils.findRequiredViewAsType(source, R.id.index_scan_camera_layout, "field 'mCameraLayout'", FrameLayout.class);
    target.mScanImgLayout = Utils.findRequiredViewAsType(source, R.id.index_scan_scan_img_layout, "field 'mScanImgLayout'", FrameLayout.class);
    target.mScanFrameImg = Utils.findRequiredViewAsType(source, R.id.index_scan_scan_frame_img, "field 'mScanFrameImg'", ImageView.class);
    target.mScanLineView = Utils.findRequiredViewAsType(source, R.id.index_scan_scan_move_img, "field 'mScanLineView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding on to the old views after its layout is
    // gone.
    target.mTitleView = null;
    target.mCameraLayout = null;
    target.mScanImgLayout = null;
    target.mScanFrameImg = null;
    target.mScanLineView = null;

    this.target = null;
  }
}
