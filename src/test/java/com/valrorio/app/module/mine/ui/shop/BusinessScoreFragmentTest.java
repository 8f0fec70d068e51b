/*
 * Seeds score records for a seller, then checks the score header and pages the list by pulling up.
 * A page shorter than the page size ends paging, so a later pull loads nothing even after another
 * record is added.
 */
package com.valrorio.app.module.mine.ui.shop;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppCalls;
import testsupport.Screens;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BusinessScoreFragmentTest extends StandInTest {

    @Test
    public void showsTheScoreAndPagesTheRecordsUntilAShortPage() throws Exception {
        // 23 seeded records plus the seller's existing ones make the 25 that the second page
        // brings the list to.
        for (int i = 0; i < 23; i++) {
            server.app.seed("sellerScore|13800000001|1|签到积分");
        }
        AppCalls.login("13800000001");
        BusinessScoreFragment screen = Screens.shown(Screens.open(BusinessScoreFragment.class));
        assertEquals("当前积分\n143.0000", screen.mTvCurrentScore.getText().toString());
        // The first page holds 20 records.
        StandIn.waitUntil(() -> screen.getListSize() == 20);

        Screens.pull(screen.mScoreList, false);
        // The second page returns 5, fewer than 20, which marks the end.
        StandIn.waitUntil(() -> screen.getListSize() == 25);

        server.app.seed("sellerScore|13800000001|1|签到积分");
        // Another pull after the short page makes no request; the loading dialog is not showing
        // and the count stays 25.
        Screens.pull(screen.mScoreList, false);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals(25, screen.getListSize());
    }
}
