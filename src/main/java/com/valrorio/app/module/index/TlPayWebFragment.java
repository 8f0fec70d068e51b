/*
 * Hosts a payment web page in WebFragment and watches its navigation for the pickup URL given in
 * the starting Intent. When a load targets a URL that starts with that value, the hosting
 * activity's result is set to RESULT_PAID and the screen closes. A caller can thus tell a finished
 * payment from a back press, which closes the screen without setting that result.
 */
package com.valrorio.app.module.index;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.valrorio.app.module.tao.WebFragment;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 通联支付网页：网页跳到支付完成的返回地址（pickupUrl）时以 RESULT_PAID 关闭
 */
public class TlPayWebFragment extends WebFragment {

    /** 支付完成的界面结果 */
    public static final int RESULT_PAID = 11004;
    /**
     * Intent extra key read in handleIntentData; when it is absent, mPickupUrl stays null and no
     * URL ends the page.
     */
    public static final String EXTRA_PICKUP_URL = "pickupUrl";

    TitleView mTitleView;
    ImageButton mBackBtn;

    private String mPickupUrl;

    @Override
    public int getLayoutId() {
        return R.layout.tl_pay_web_fragment;
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        // super runs first, so WebFragment's own handling of the Intent is kept.
        mPickupUrl = intent.getStringExtra(EXTRA_PICKUP_URL);
    }

    @Override
    protected void setEvent() {
        // Keeps WebFragment's event setup before adding the back button's listener.
        super.setEvent();
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This is a prefix match, so the pickup URL with a query string appended still counts. The
        // null check keeps startsWith from receiving null, which would throw.
        if (mPickupUrl != null && url.startsWith(mPickupUrl)) {
            getActivity().setResult(RESULT_PAID);
            finish();
            // Returning true reports the load as handled; every other URL returns false.
            return true;
        }
        return false;
    }
}
