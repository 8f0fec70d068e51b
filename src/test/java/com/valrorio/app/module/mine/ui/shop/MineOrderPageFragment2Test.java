/*
 * Checks MineOrderPageFragment2 pages for a seller's orders. It covers the row buttons, status
 * filtering, paging by pull-up, and reloading after a delete or a refresh event. It also checks
 * that each ViewPager tab reloads when swiped to. setUp seeds 21 paid orders and an empty host
 * activity, and showPage adds a page fragment straight into it.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.garvotor.app.customer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.entity.mine.shop.ResShopOrderItem;
import com.valrorio.app.module.mine.model.ShopModel;
import com.valrorio.app.module.mine.ui.MineOrdersMainFragment;
import com.valrorio.app.module.mine.presenter.OrderDeletePresenterImpl;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppCalls;
import testsupport.Screens;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineOrderPageFragment2Test extends StandInTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // 21 orders, one more than a page of 20, so paging can be observed.
        for (int i = 0; i < 21; i++) {
            server.app.seed("order|13800000001|PAID|10.0|批量商品|13800000003");
        }
        AppCalls.login("13800000001");
        // A bare activity hosts single page fragments without the orders-main screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MineOrderPageFragment2 showPage(String status) {
        MineOrderPageFragment2 page = new MineOrderPageFragment2(ShopModel.getInstance().getShopInfo(), status, "");
        // commitNow attaches the fragment synchronously, so its views exist when showPage returns.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static PullToRefreshListView ptr(MineOrderPageFragment2 page) {
        return page.getViews(R.id.order_list);
    }

    private static ListView list(MineOrderPageFragment2 page) {
        return ptr(page).getRefreshableView();
    }

    private static ResShopOrderItem first(MineOrderPageFragment2 page) {
        // Position 0 of the list adapter is taken by the pull-to-refresh header, so position 1 is
        // the first order.
        return (ResShopOrderItem) list(page).getAdapter().getItem(1);
    }

    @Test
    public void itemButtonsReplyAndDial() {
        MineOrderPageFragment2 page = showPage("PAID");
        StandIn.waitUntil(() -> page.getListSize() == 20);
        // Builds the first order's row view directly from the adapter, because the ListView need
        // not have laid out rows.
        View row = list(page).getAdapter().getView(1, null, list(page));

        row.findViewById(R.id.item_btn_reply).performClick();
        Intent reply = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.valrorio.app.module.mine.ui.shop.MineReplyEvaluateFragment", reply.getStringExtra(FrameActivity.EXTRA_FRAGMENT));
        assertEquals(String.valueOf(first(page).getId()), reply.getStringExtra("entityId"));

        row.findViewById(R.id.item_btn_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent uses the buyer phone seeded with the order.
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void statusPagesListOrdersInPagesAndReloadOnADeleteOrARefreshEvent() throws Exception {
        MineOrderPageFragment2 finished = showPage("FINISHED");
        StandIn.waitUntil(() -> finished.getListSize() == 1);
        // The finished filter excludes the 21 paid orders and shows the one existing finished
        // order.
        assertEquals("示例商品二", first(finished).getGoodsName());

        MineOrderPageFragment2 page = showPage("");
        StandIn.waitUntil(() -> page.getListSize() == 20);
        Screens.pull(ptr(page), false);
        // An empty status lists every order: 20 first, then 3 more on pull-up, 23 in all.
        StandIn.waitUntil(() -> page.getListSize() == 23);
        ResShopOrderItem deleted = first(page);

        OrderDeletePresenterImpl presenter = new OrderDeletePresenterImpl();
        presenter.attachView(page);
        presenter.deleteOrder(String.valueOf(deleted.getId()));
        // A successful delete reloads from the first page, so the list drops back to 20 and the
        // deleted order is gone from the top.
        StandIn.waitUntil(() -> page.getListSize() == 20);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertNotEquals(deleted.getId(), first(page).getId());

        // Deleting the same id again fails with a toast.
        presenter.deleteOrder(String.valueOf(deleted.getId()));
        StandIn.waitToast("操作失败！");

        server.app.seed("order|13800000001|UNPAID|66.0|新订单|13800000004");
        // Posting the refresh event reloads the page, and the new order is shown first.
        EventBus.getDefault().post(new DataEvent.RefreshOrdersEvent());
        StandIn.waitUntil(() -> "新订单".equals(first(page).getGoodsName()));
    }

    @Test
    public void orderTabsShowTheirOrdersEachTimeTheyAreSwipedTo() throws Exception {
        for (int i = 0; i < 21; i++) {
            server.app.seed("order|13800000001|FINISHED|10.0|批量商品|13800000003");
        }
        Activity main = Screens.open(MineOrdersMainFragment.class);
        ViewPager pager = main.findViewById(R.id.order_main_pager);
        // Moving to tab 1 with the off-screen limit makes the pager create all three pages; idling
        // the main looper lets that happen now.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // All three pages are added now (off-screen limit 1), in tab order.
        List<Fragment> pages = new ArrayList<>(((MineOrdersMainFragment) Screens.shown(main)).getChildFragmentManager().getFragments());
        // Visits tabs back and forth, including repeats, so every return to a tab is checked.
        for (int tab : new int[]{2, 1, 0, 1, 2, 1, 0}) {
            pager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            MineOrderPageFragment2 page = (MineOrderPageFragment2) pages.get(tab);
            // Each tab has more than 20 orders (the 21 paid, the 21 new finished plus one, all of
            // them together), so a reload shows one full page. The view must sit in the pager.
            StandIn.waitUntil(() -> page.getView() != null && page.getListSize() == 20);
            assertEquals(pager, page.getView().getParent());
        }
    }
}
