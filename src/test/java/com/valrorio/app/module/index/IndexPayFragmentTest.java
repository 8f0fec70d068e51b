/*
 * Checks the pay screen's Le bean checkbox and its tip icon, with the servers StandInTest sets up
 * answering the screen's requests. Checking the box hides the pay-type list and clears its choice,
 * and unchecking it shows the list again. The tip opens an alert dialog, and the test retries its
 * check until that dialog and its message are there.
 */
package com.valrorio.app.module.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.garvotor.app.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Screens;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexPayFragmentTest extends StandInTest {

    @Test
    public void leBeanSwitchTogglesThePayTypesAndTheTipShowsItsText() throws Exception {
        Activity activity = Screens.open(IndexPayFragment.class);
        IndexPayFragment pay = Screens.shown(activity);
        CheckBox leBean = activity.findViewById(R.id.ckb_le_bean_pay);

        // A pay type is chosen first, so the test can see that checking the Le bean box clears it
        // to INVALID_POSITION.
        pay.mPayTypeListView.setItemChecked(1, true);
        Screens.click(activity, R.id.ckb_le_bean_pay);
        assertTrue(leBean.isChecked());
        assertEquals(View.GONE, pay.mPayTypeListView.getVisibility());
        assertEquals(ListView.INVALID_POSITION, pay.mPayTypeListView.getCheckedItemPosition());
        Screens.click(activity, R.id.ckb_le_bean_pay);
        assertFalse(leBean.isChecked());
        assertEquals(View.VISIBLE, pay.mPayTypeListView.getVisibility());

        activity.findViewById(R.id.img_tip).performClick();
        // The check is retried until a dialog exists and its message equals the tip text, so the
        // dialog or its text may arrive after the click returns.
        StandIn.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "选择乐豆支付时跳转到乐豆app完成付款。".equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
