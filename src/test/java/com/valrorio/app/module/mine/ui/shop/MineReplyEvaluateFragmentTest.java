/*
 * Tests the seller's page for replying to a customer's order evaluation, reached either from a row
 * of the seller's order list or opened directly with an order id. openReply clicks a row's reply
 * button, opens the activity that the click started and waits until the evaluation has loaded, so
 * callers can read its fields at once. The first test writes a reply, then reopens the same order
 * through the list to see the reply again, and checks that another order is untouched. The second
 * test checks that a blank reply and an unknown order are both refused.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RatingBar;

import com.garvotor.app.customer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.lib.view.ChildGridView;
import com.valrorio.app.module.mine.ui.MineOrdersMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.open;
import static testsupport.Screens.shown;
import static testsupport.Screens.text;
import static testsupport.Screens.type;

@RunWith(RobolectricTestRunner.class)
public class MineReplyEvaluateFragmentTest extends StandInTest {

    /** The reply page as 审核评论 on the row of the seller's order list opens it, shown once its evaluation is in. */
    private static Activity openReply(Activity orders, int row, String name) {
        // The first child fragment of the orders screen holds the order list; it loads
        // asynchronously, so the wait for two entries must come before any row is read.
        MineOrderPageFragment2 all = (MineOrderPageFragment2) ((MineOrdersMainFragment) shown(orders)).getChildFragmentManager().getFragments().get(0);
        StandIn.waitUntil(() -> all.getListSize() == 2);
        ListView list = ((PullToRefreshListView) all.getViews(R.id.order_list)).getRefreshableView();
        // getView with a null convert view builds a fresh row from the adapter, and clicking its
        // reply button runs the same listener the on-screen row would.
        list.getAdapter().getView(row, null, list).findViewById(R.id.item_btn_reply).performClick();
        // getNextStartedActivity consumes the intent recorded by the click, so each call of
        // openReply must follow exactly one click.
        Activity page = open(shadowOf(orders).getNextStartedActivity());
        // The customer's name appearing is the sign that the evaluation has arrived; the other
        // fields are read only after it.
        StandIn.waitUntil(() -> name.equals(text(page, R.id.mine_fill_evaluate_name)));
        return page;
    }

    @Test
    public void sellerRepliesToAnOrdersEvaluationAndSeesTheReplyWhenReopened() {
        AppCalls.login("13800000001");
        Activity orders = open(MineOrdersMainFragment.class);
        Activity page = openReply(orders, 1, "路过的顾客");
        assertEquals("深圳市南山区", text(page, R.id.mine_fill_evaluate_location));
        assertEquals("包装一般。", text(page, R.id.mine_fill_evaluate_edit));
        // A zero delta demands the exact star count.
        assertEquals(3f, ((RatingBar) page.findViewById(R.id.mine_fill_evaluate_rating_bar)).getRating(), 0f);
        assertEquals(1, ((ChildGridView) page.findViewById(R.id.mine_fill_evaluate_photo_gridview)).getCount());
        // No reply exists yet, so the reply box starts empty.
        assertEquals("", text(page, R.id.mine_fill_evaluate_reply));

        type(page, R.id.mine_fill_evaluate_reply, "感谢您的建议");
        click(page, R.id.common_title_right_text_btn);
        // The page finishes on a successful submit; the toast is checked after that.
        StandIn.waitUntil(page::isFinishing);
        StandIn.waitToast("回复成功！");
        // Reopening goes through the list and a new page, so the reply shown here has been loaded
        // again rather than kept from the closed page.
        assertEquals("感谢您的建议", text(openReply(orders, 1, "路过的顾客"), R.id.mine_fill_evaluate_reply));

        // The reply to row 1 does not carry over: the order in row 2 still shows an empty reply
        // box.
        Activity second = openReply(orders, 2, "示例会员");
        assertEquals("商品很好，发货很快。", text(second, R.id.mine_fill_evaluate_edit));
        assertEquals(2, ((ChildGridView) second.findViewById(R.id.mine_fill_evaluate_photo_gridview)).getCount());
        assertEquals("", text(second, R.id.mine_fill_evaluate_reply));
    }

    @Test
    public void emptyReplyAndUnknownOrderAreRefused() {
        AppCalls.login("13800000001");
        // The page reads the order id from the "entityId" extra; this id matches no order, so
        // loading already fails with the not-found toast.
        Intent intent = new Intent().putExtra("entityId", "999999");
        Activity page = open(FrameActivity.createIntent(RuntimeEnvironment.getApplication(), MineReplyEvaluateFragment.class.getName(), intent));
        StandIn.waitToast("订单不存在");

        // Whitespace alone counts as no reply and gets the prompt to enter text.
        type(page, R.id.mine_fill_evaluate_reply, "  ");
        click(page, R.id.common_title_right_text_btn);
        StandIn.waitToast("请输入回复内容");

        type(page, R.id.mine_fill_evaluate_reply, "谢谢");
        click(page, R.id.common_title_right_text_btn);
        // With real text the submit goes ahead and fails on the unknown order, and the page stays
        // open.
        StandIn.waitToast("订单不存在");
        assertFalse(page.isFinishing());
    }
}
