/*
 * Drives PayManagerUtils for three pay types on a bare activity. Alipay and WeChat with empty pay
 * data each report a failure to the listener. Wing pay turns an order made on the servers
 * StandInTest sets up into the key=value string it hands the payment activity. getInstance takes
 * the activity, pay type and listener on every call.
 */
package com.valrorio.app.module.manager.pay;

import android.app.Activity;

import com.bestpay.app.PaymentTask;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.entity.index.IndexPayData;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.mine.util.PayDataHelper;
import com.valrorio.app.util.request.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayManagerUtilsTest extends StandInTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // A plain Activity is enough, since the tests look only at listener calls and at started
        // activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void alipayAndWeChatReachTheirManagersAndAnswerUnpaid() {
        // Answers are kept in call order, so both failures are compared as one list.
        final List<String> answers = new ArrayList<>();
        IPayListener listener = new IPayListener() {
            @Override
            public void onSuccess(String data) {
                answers.add("paid");
            }

            @Override
            public void onFailure(String message) {
                answers.add(message);
            }
        };
        PayManagerUtils.getInstance(activity, RequestPayData.PayType.kAlipy, listener).toPay(new AlipyPayData());
        // The Alipay answer may come later, so the test waits for it. The WeChat failure must
        // already be there when toPay returns, because the next assertion does not wait.
        StandIn.waitUntil(() -> answers.size() == 1);
        PayManagerUtils.getInstance(activity, RequestPayData.PayType.kWeiChat, listener).toPay(new WeiChatPayData());
        assertEquals(List.of("支付未完成", "未能打开微信支付"), answers);
    }

    @Test
    public void wingPayHandsPaymentTaskItsKeyValueString() {
        // The next line reads the user id from LoginModel, so this registration must leave the new
        // account logged in.
        AppCalls.register(server, "13900000031", "pass1234");
        AppCalls.Outcome<IndexPayData> order = new AppCalls.Outcome<>(null);
        // Places a BESTPAY order for that user, and the answer is parsed into IndexPayData for the
        // wing pay data.
        Request.getDistributionPay(LoginModel.getInstance().getLoginUserId(), "BESTPAY", "3", "2", "110000", "张三", "13900000031", "北京市一号",
                "", "", ListenerAdapter.createObjectListener(IndexPayData.class, order));
        IndexPayData data = order.await();

        // The listener is null because the test reads the started activity instead of a callback.
        PayManagerUtils.getInstance(activity, RequestPayData.PayType.kWingPay, null).toPay(PayDataHelper.createWingPayData(data));

        // toPay starts an activity for a result, with the order string in PaymentTask.EXTRA_ORDER.
        String sent = shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra(PaymentTask.EXTRA_ORDER);
        // The order number comes from the first mall order recorded by the server and must appear
        // as both ORDERSEQ and ORDERREQTRANSEQ.
        String orderNo = server.app.mallOrders.get(0).get("orderNo").toString();
        // Only the part up to ORDERTIME=2 and the part from SUBJECT on are compared, so the rest
        // of the order time value is not pinned.
        assertTrue(sent, sent.startsWith("ORDERAMOUNT=99.00&CURTYPE=RMB&MERCHANTID=standin&BACKMERCHANTURL="
                + "http://pay.vendor.example/notify&ATTACHAMOUNT=0.00&SWTICHACC=false&ORDERSEQ=" + orderNo
                + "&PRODUCTAMOUNT=99.00&PRODUCTID=&BUSITYPE=&PRODUCTDESC=&CUSTOMERID=13900000031&ORDERTIME=2"));
        assertTrue(sent, sent.endsWith("&SUBJECT=示例商品二&SERVICE=&SIGN=&ORDERREQTRANSEQ=" + orderNo
                + "&OTHERFLOW=&USERIP=&UBMERCHANTID=&ORDERVALIDITYTIME=&DIVDETAILS=&SIGNTYPE="));
    }
}
