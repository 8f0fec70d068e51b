/*
 * Runs a full LeBean transfer from the seller screen. The customer is found by phone when the
 * field loses focus, amounts are checked against the balance, and the transfer needs the pay
 * password from a dialog. The test then adds 20 more transfers by request, so the record list
 * needs a second page to reach the first transfer.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import testsupport.AppCalls;
import testsupport.Screens;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeBeanTransFragmentTest extends StandInTest {

    /**
     * The button opens a dialog whose view is the password EditText; confirming sends the
     * transfer.
     */
    private static void tapTransWithPayPwd(Activity activity, String payPwd) {
        activity.findViewById(R.id.btn_trans).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(payPwd);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void transfersToAFoundCustomerAfterThePayPasswordCheck() {
        UserLoginData user = AppCalls.login("13800000001");
        Activity activity = Screens.open(LeBeanTransFragment.class);
        LeBeanTransFragment screen = Screens.shown(activity);
        assertEquals("我的乐豆：500.0000", screen.mTvLeBean.getText().toString());
        EditText mobile = screen.mLnvMobile.getContentTextView();
        EditText amount = screen.mLnvAmount.getContentTextView();

        mobile.setText("13900000000");
        // Losing focus is what triggers the customer lookup, so it is fired by hand after setting
        // the text.
        mobile.getOnFocusChangeListener().onFocusChange(mobile, false);
        StandIn.waitToast("用户不存在");
        // An unknown phone is cleared from the field after the toast.
        assertEquals("", mobile.getText().toString());
        mobile.setText("13800000002");
        mobile.getOnFocusChangeListener().onFocusChange(mobile, false);
        StandIn.waitUntil(() -> "示例会员".contentEquals(screen.mLnvName.getText()));
        // Editing the phone without a new lookup drops the found customer, so the tap reports the
        // account as not entered.
        mobile.setText("13800000003");
        activity.findViewById(R.id.btn_trans).performClick();
        StandIn.waitToast("消费者账号未输入！");
        mobile.setText("13800000002");
        mobile.getOnFocusChangeListener().onFocusChange(mobile, false);
        StandIn.waitUntil(() -> "示例会员".contentEquals(screen.mLnvName.getText()));

        // 500.5 exceeds the balance of 500 and is refused.
        amount.setText("500.5");
        activity.findViewById(R.id.btn_trans).performClick();
        StandIn.waitToast("输入数量不能大于我的乐豆数量！");
        // Input is cut at four decimals: 50.123456 becomes 50.1234.
        amount.setText("50.123456");
        assertEquals("50.1234", amount.getText().toString());
        amount.setText("50");
        // The receiver's amount preview is 50 less the 6/1000 fee of 0.3.
        assertEquals("49.7000", screen.mTvAmount.getText().toString());

        // A wrong password gets a toast and the screen stays open; the right one finishes it.
        tapTransWithPayPwd(activity, "000000");
        StandIn.waitToast("支付密码错误");
        tapTransWithPayPwd(activity, "123456");
        StandIn.waitUntil(activity::isFinishing);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // The sender is charged the full 50: 500 becomes 450.
        assertEquals(0, new BigDecimal(450).compareTo(server.app.leBean("13800000001")));

        // Twenty more transfers of 1 each make 21 records, one more than a page.
        for (int i = 0; i < 20; i++) {
            AppCalls.Outcome<Void> trans = new AppCalls.Outcome<>(null);
            Request.getSellerLeBeanTransfer(user.getId() + "", "1001", "1", ListenerAdapter.createObjectListener(Void.class, trans));
            trans.await();
        }
        screen.getTitleView().findViewById(R.id.common_title_right_text_btn).performClick();
        Activity records = Screens.open(shadowOf(activity).getNextStartedActivity());
        assertEquals(LeBeanTransRecordFragment.class.getName(), records.getIntent().getStringExtra(FrameActivity.EXTRA_FRAGMENT));
        LeBeanTransRecordFragment list = Screens.shown(records);
        StandIn.waitUntil(() -> list.getListSize() == 20);
        // Pulling up fetches the second page, which holds one record.
        Screens.pull(records.findViewById(R.id.common_ptr_list), false);
        StandIn.waitUntil(() -> list.getListSize() == 21);
        // The last item is the first transfer of 50, so records come newest first.
        assertEquals(50, list.getItem(20).getLeBean(), 0);
        assertEquals("示例会员", list.getItem(20).getCustomerUserName());
    }
}
