/*
 * Opens several mine screens through Screens.open and checks their titles, their bound views and
 * the requests behind them. The order tabs are read through the main fragment's child fragments.
 * The phone change uses the SMS code the server generated. The payment list is followed into its
 * description screen and, twice, into the withdrawal screen.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.mine.ui.shop.MineOrderDetailFragment;
import com.valrorio.app.module.mine.ui.shop.MineOrderPageFragment2;
import com.valrorio.app.module.mine.ui.shop.MinePaymentDetailFragment;
import com.valrorio.app.module.mine.ui.shop.MinePaymentListFragment;
import com.valrorio.app.module.mine.ui.shop.MineReplyEvaluateFragment;
import com.valrorio.app.module.mine.ui.textcontent.ShopPaymentDescribtionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.open;
import static testsupport.Screens.shown;
import static testsupport.Screens.title;
import static testsupport.Screens.type;

/** The smaller mine screens: those that only bind their views, and the order, phone and payment list screens. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends StandInTest {

    @Test
    public void screensOpenInTheContainerWithTheirViewsBound() {
        // Each row pairs a fragment class with the title its screen must show.
        Object[][] screens = {{MineEvaluateDetailFragment.class, "评价详情"}, {MineFillEvaluateFragment.class, "发表评价"},
                {MineOrderDetailFragment.class, "订单详情"}, {MinePaymentDetailFragment.class, "收款详情"},
                {MineReplyEvaluateFragment.class, "回复评价"}};
        for (Object[] screen : screens) {
            assertEquals(screen[1], title(open((Class<?>) screen[0])));
        }
        // The evaluate activity is set up directly, and its comment button field must be bound.
        assertNotNull(Robolectric.setupActivity(MineFillEvaluateActivity.class).mCommentBtn);
    }

    @Test
    public void ordersMainPagesTheSellersOrdersByStatus() {
        AppCalls.login("13800000001");
        Activity activity = open(MineOrdersMainFragment.class);
        // Child fragments are in tab order: index 0 is all orders and index 1 the paid filter.
        List<Fragment> pages = ((MineOrdersMainFragment) shown(activity)).getChildFragmentManager().getFragments();
        MineOrderPageFragment2 all = (MineOrderPageFragment2) pages.get(0);
        MineOrderPageFragment2 paid = (MineOrderPageFragment2) pages.get(1);
        // For this seller the test expects two orders in all and one in the paid tab.
        StandIn.waitUntil(() -> all.getListSize() == 2 && paid.getListSize() == 1);
        assertEquals("待收款", paid.getTitle());
    }

    @Test
    public void changePhoneSendsACodeToTheNewPhoneThenChangesIt() {
        AppCalls.register(server, "13900000021", "pwd123");
        Activity activity = open(MineChangePhoneFragment.class);
        type(activity, R.id.account_edt_phone, "13900000022");
        click(activity, R.id.account_btn_send);
        StandIn.waitToast("验证码已发送");

        // A wrong code must fail with a toast and keep the screen open.
        type(activity, R.id.account_edt_sms, "x");
        click(activity, R.id.find_pwd_btn_complete);
        StandIn.waitToast("验证码错误");
        assertFalse(activity.isFinishing());

        // The code is read back from the server for the new number, so the change completes and
        // the logged-in user's phone is updated.
        type(activity, R.id.account_edt_sms, server.app.smsCode("13900000022"));
        click(activity, R.id.find_pwd_btn_complete);
        StandIn.waitUntil(activity::isFinishing);
        assertEquals("13900000022", LoginModel.getInstance().getUserLogin().getCellPhoneNum());
    }

    @Test
    public void paymentListOpensTheDescriptionAndTheWithdrawalOfTheGoodsMoney() {
        AppCalls.login("13800000001");
        Activity list = open(MinePaymentListFragment.class);
        click(list, R.id.tv_description);
        // The description tap opens FrameActivity hosting the description fragment named in the
        // extra.
        Intent description = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopPaymentDescribtionFragment.class.getName(), description.getStringExtra(FrameActivity.EXTRA_FRAGMENT));

        click(list, R.id.btn_withdrawals);
        Intent withdrawal = shadowOf(list).getNextStartedActivity();
        // The same withdrawal intent is opened twice; the first submit succeeds and finishes the
        // screen.
        Activity first = open(withdrawal);
        click(first, R.id.withdrawals_btn_withdrawals);
        StandIn.waitUntil(first::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.app.withdrawals.size());

        // The second submit finds nothing to withdraw, so the screen stays open with a toast.
        Activity again = open(withdrawal);
        click(again, R.id.withdrawals_btn_withdrawals);
        StandIn.waitToast("暂无可提现的货款");
        assertFalse(again.isFinishing());
    }
}
