/*
 * Tests the payment filter view: reset clears the checked condition, while complete keeps it and
 * hides the view. The list gets a plain single-choice adapter so checked positions can be set and
 * read.
 */
package com.valrorio.app.widget.view;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaymentFilterConditionViewTest {

    @Test
    public void resetClearsTheConditionAndCompleteKeepsItAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with no attributes, then set as the activity's content.
        PaymentFilterConditionView view = new PaymentFilterConditionView(activity, null);
        activity.setContentView(view);
        // Single-choice layout with three entries, so positions 0 to 2 are valid.
        view.mFilterConditions.setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_single_choice, new String[]{"全部", "微信", "支付宝"}));

        view.mFilterConditions.setItemChecked(1, true);
        view.mFilterBtnReset.performClick();
        // Runs work posted to the main looper by the click before reading state.
        ShadowLooper.idleMainLooper();
        // Reset leaves no item checked.
        assertEquals(ListView.INVALID_POSITION, view.mFilterConditions.getCheckedItemPosition());

        view.mFilterConditions.setItemChecked(2, true);
        view.mFilterBtnComplete.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, view.mFilterConditions.getCheckedItemPosition());
        // Complete keeps position 2 checked and hides the view.
        assertEquals(View.GONE, view.getVisibility());
    }
}
