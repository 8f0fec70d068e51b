/*
 * Looks up sixteen views of an order-detail layout and assigns each one to a field of a
 * MineOrderDetailFragment. unbind clears those fields again. No listeners are attached here, so
 * teardown only nulls fields and the target. The constructor must run on the UI thread after the
 * layout is inflated into source. unbind may be called once; a second call throws because the
 * target is already gone. Every id listed must exist in the layout with a matching view class, or
 * construction fails at the first mismatch.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

public class MineOrderDetailFragment_ViewBinding<T extends MineOrderDetailFragment> implements Unbinder {
  /**
   * The fragment whose fields were filled. A null value marks the binding as already released.
   */
  protected T target;

  @UiThread
  public MineOrderDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class, failing if the view is
    // missing. The quoted field name appears in that failure message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mReturnScoreTv = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_return_score, "field 'mReturnScoreTv'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_icon, "field 'mIconView'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_name, "field 'mNameTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_status, "field 'mStatusTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_pay_price, "field 'mPriceTv'", TextView.class);
    target.mOrderSnTv = Utils.findRequiredViewAsType(source, R.id.mine_oreder_detail_order_sn, "field 'mOrderSnTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_oreder_detail_time, "field 'mOrderTimeTv'", TextView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.mine_oreder_detail_remark, "field 'mRemarkTv'", TextView.class);
    target.mShopOrderOptLayout = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_opt_layout1, "field 'mShopOrderOptLayout'", LinearLayout.class);
    target.mReplyBtn = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_reply_btn, "field 'mReplyBtn'", TextView.class);
    target.mPhoneBtn = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_phone_btn, "field 'mPhoneBtn'", TextView.class);
    target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_to_comment_btn, "field 'mCommentBtn'", TextView.class);
    target.mSeeCommentBtn = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_see_comment_btn, "field 'mSeeCommentBtn'", TextView.class);
    // Bound as a RelativeLayout. If the layout declares a different view type for this id, the
    // cast check fails here rather than later in the fragment.
    target.mBusinessLayout = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_business_layout, "field 'mBusinessLayout'", RelativeLayout.class);
    target.mNextIcon = Utils.findRequiredViewAsType(source, R.id.mine_order_detail_next_icon, "field 'mNextIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after a completed unbind, so this guards against double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.mTitleView = null;
    target.mReturnScoreTv = null;
    target.mIconView = null;
    target.mNameTv = null;
    target.mStatusTv = null;
    target.mPriceTv = null;
    target.mOrderSnTv = null;
    target.mOrderTimeTv = null;
    target.mRemarkTv = null;
    target.mShopOrderOptLayout = null;
    target.mReplyBtn = null;
    target.mPhoneBtn = null;
    target.mCommentBtn = null;
    target.mSeeCommentBtn = null;
    target.mBusinessLayout = null;
    target.mNextIcon = null;

    // The target is cleared last, after all fields are nulled, so the binding counts as used.
    this.target = null;
  }
}
