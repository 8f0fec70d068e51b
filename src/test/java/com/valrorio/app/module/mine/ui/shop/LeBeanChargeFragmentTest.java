/*
 * Checks the seller LeBean recharge screen. The amount field previews the credit after fee and
 * enforces decimals, and pay types start payment. The TL pay type goes through a web page whose
 * return URL counts as paid. setUp waits until the pay types and the fee description have loaded,
 * since every test uses them.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.app.Activity;
import android.webkit.WebView;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.index.TlPayWebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppCalls;
import testsupport.Screens;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeBeanChargeFragmentTest extends StandInTest {

    private Activity activity;
    private LeBeanChargeFragment screen;

    @Before
    public void setUp() throws Exception {
        AppCalls.login("13800000001");
        activity = Screens.open(LeBeanChargeFragment.class);
        screen = Screens.shown(activity);
        // Four pay types are expected; item 0 and item 3 are used below.
        StandIn.waitUntil(() -> screen.mPayList.getCount() == 4 && screen.mTvDesc.length() > 0);
    }

    /**
     * Setting the text directly fires the field's text watchers, as typing would.
     */
    private void enter(String amount) {
        screen.mLnvRechargeAmount.getContentTextView().setText(amount);
    }

    @Test
    public void previewsTheAmountAfterTheFeeAndRefusesAnEmptyOrZeroAmount() {
        assertEquals("充值手续费为充值金额的6/1000", screen.mTvDesc.getText().toString());
        enter("100");
        // 100 less 6/1000 gives a preview of 99.4000, shown with four decimals.
        assertEquals("99.4000", screen.mTvAmount.getText().toString());
        enter("12.345");
        // A third decimal is cut, not rounded: 12.345 becomes 12.34.
        assertEquals("12.34", screen.mLnvRechargeAmount.getContentTextView().getText().toString());

        enter("");
        // Tapping a pay type checks the amount first; empty and zero get different toasts.
        screen.mPayList.performItemClick(null, 0, 0);
        StandIn.waitToast("充值金额未输入！");
        enter("0");
        screen.mPayList.performItemClick(null, 0, 0);
        StandIn.waitToast("充值金额不能为0！");
    }

    @Test
    public void payTypesPayForTheSellerAndTheTlPageCountsAsPaid() {
        enter("100");
        screen.mPayList.performItemClick(null, 0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The progress dialog shows during the request and closes with no toast, and the screen
        // stays open.
        StandIn.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Item 3 is the TL pay type, which starts its web page for a result instead of paying in
        // place.
        screen.mPayList.performItemClick(null, 3, 3);
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Activity web = Screens.open(started.intent);
        WebView webView = web.findViewById(R.id.common_web_webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The order number lies between "orderNo=" (8 characters) and the first &. The URL must
        // carry it and the amount in two decimals.
        String orderNo = url.substring(url.indexOf("orderNo=") + 8, url.indexOf('&'));
        assertEquals("http://pay.vendor.example/tlpay?orderNo=" + orderNo + "&amount=100.00", url);
        // Loading the return URL through the page's WebViewClient is what finishes it with
        // RESULT_PAID.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://pay.vendor.example/return?orderNo=" + orderNo);
        assertTrue(web.isFinishing());
        assertEquals(TlPayWebFragment.RESULT_PAID, shadowOf(web).getResultCode());
        // Delivering RESULT_PAID back finishes the recharge screen as well.
        shadowOf(activity).receiveResult(started.intent, TlPayWebFragment.RESULT_PAID, null);
        assertTrue(activity.isFinishing());

        // Confirming on the server makes the recharge appear in the record list.
        assertTrue(server.app.confirmRecharge(orderNo));
        screen.getTitleView().findViewById(R.id.common_title_right_text_btn).performClick();
        LeBeanChargeRecordFragment records = Screens.shown(Screens.open(shadowOf(activity).getNextStartedActivity()));
        StandIn.waitUntil(() -> records.getListSize() == 1);
        assertEquals("TLPAY", records.getItem(0).getPayType());
        // The record holds the recharged 100, not the 99.4 credited after fee.
        assertEquals(100, records.getItem(0).getLeBean(), 0);
    }
}
