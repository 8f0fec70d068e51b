/*
 * Checks the mall tab of the home screen. It pages the goods list 20 at a time. A pull up appends
 * the next page, and a pull down goes back to the first. A row click opens the goods page for that
 * id, and an empty page is asked for again on the next pull.
 */
package com.valrorio.app.module.comissionermall.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garvotor.app.customer.R;
import com.valrorio.app.module.home.ui.HomeActivityTest;
import com.valrorio.app.module.home.ui.HomeMainFragment;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallListFragmentTest extends StandInTest {

    private Activity activity;
    private MallListFragment mall;

    /** 40 goods (two full pages); the home screen's mall tab shows the first page. */
    @Before
    public void setUp() throws Exception {
        // Goods are added from 4 onward so that, together with the goods already on the server,
        // the list runs to 40.
        for (int i = 4; i <= 40; i++) {
            server.app.addGoods("商品" + i, "10");
        }
        activity = HomeActivityTest.startApp();
        HomeMainFragment home = Screens.shown(activity);
        // The tab is found among the home fragment's children by its no-back-icon subclass.
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof MallListNoBackIconFragment) {
                mall = (MallListFragment) tab;
            }
        }
        // The first page holds 20 goods.
        StandIn.waitUntil(() -> mall.getListSize() == 20);
    }

    private int pull(boolean up) {
        // The pull handlers are called directly with null, without a real gesture.
        if (up) {
            mall.onPullUpToRefresh(null);
        } else {
            mall.onPullDownToRefresh(null);
        }
        // The loading dialog closing marks the end of the request.
        StandIn.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return mall.getListSize();
    }

    @Test
    public void mallTabPagesTheGoodsAndARowOpensTheGoodsPage() {
        // The no-back-icon variant hides the title bar's back button.
        assertEquals(View.GONE, mall.getTitleView().getLeftImageBtn().getVisibility());
        ListView list = ((CustomPtrListView) mall.getView().findViewById(R.id.common_ptr_list)).getRefreshableView();
        // The row at adapter position 1 shows the first goods, which comes from the server's own
        // goods rather than the added ones.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("示例商品一", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("价格：¥199.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("业务员权益：有", ((TextView) row.findViewById(R.id.tv_salesman_rights)).getText().toString());

        // Pulling up appends page two for 40 rows, and pulling down reloads only page one for 20.
        assertEquals(40, pull(true));
        assertEquals(20, pull(false));

        list.performItemClick(null, 2, 0);
        Intent goodsPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(MallIndexFragment.class.getName(), goodsPage.getStringExtra("fragment"));
        // Clicking list position 2 opens the goods page for id 2.
        assertEquals(2, goodsPage.getIntExtra("goodsId", -1));
    }

    @Test
    public void anEmptyPageIsAskedForAgainOnTheNextPull() {
        assertEquals(40, pull(true));
        // A pull past the end adds nothing, and the next pull asks for the same page again. That
        // is why the new goods appears as row 41.
        assertEquals(40, pull(true));
        server.app.addGoods("新商品", "10");
        assertEquals(41, pull(true));
    }
}
