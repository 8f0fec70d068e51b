/*
 * Billing stand-in for bestpay's (翼支付) PaymentTask (the payment service can't be had here):
 * pay() opens the stand-in cashier PaymentActivity for a result, and the cashier answers unpaid.
 */
package com.bestpay.app;

import android.app.Activity;
import android.content.Intent;

public class PaymentTask {

    /** The KEY=value&... order string handed to the cashier. */
    public static final String EXTRA_ORDER = "order";
    private static final int REQUEST_PAY = 1000;

    private final Activity mActivity;

    public PaymentTask(Activity activity) {
        mActivity = activity;
    }

    public void pay(String order) {
        mActivity.startActivityForResult(new Intent(mActivity, PaymentActivity.class).putExtra(EXTRA_ORDER, order), REQUEST_PAY);
    }
}
