/*
 * Billing stand-in for bestpay's cashier: it takes no payment, so it closes at once with
 * RESULT_CANCELED (unpaid).
 */
package com.bestpay.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "翼支付不可用，未支付", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
