/*
 * Opens each listed fragment in its own frame activity and checks its View-typed fields by
 * reflection. Every such field must be set once the screen is set up, and null again after the
 * activity is destroyed. Only fields the class itself declares are checked, so views held in
 * inherited fields are not covered.
 */
package com.valrorio.app.module.index;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.bonus.BonusMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class IndexScreensTest {

    @Test
    public void eachScreenOpensWithItsViewsBoundAndUnbindingClearsThem() throws Exception {
        Class<?>[] screens = {IndexMainFragment.class, IndexBusinessDetailFragment.class, IndexBusinessListFragment.class,
                IndexAllCommentFragment.class, IndexNotifyFragment.class, IndexNotifyDetailFragment.class,
                IndexPayFragment.class, IndexScanFragment.class, IndexSearchHisFragment.class,
                IndexSelectCityFragment.class, BonusMainFragment.class};
        for (Class<?> screen : screens) {
            ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class,
                    FrameActivity.createIntent(RuntimeEnvironment.getApplication(), screen.getName(), new Intent())).setup();
            // The test expects FrameActivity to place the named fragment in the content container;
            // a null here makes the field reads below fail.
            Fragment fragment = controller.get().getFragmentManager().findFragmentById(android.R.id.content);
            List<Field> views = new ArrayList<>();
            for (Field field : screen.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    // Private fields need setAccessible before get can read them.
                    field.setAccessible(true);
                    views.add(field);
                    // The message names the class and the field, so a failure shows which view was
                    // not bound.
                    assertNotNull(screen.getSimpleName() + "." + field.getName(), field.get(fragment));
                }
            }
            // The fragment reference is kept across destroy so the same fields can be read
            // afterwards and must all be null.
            controller.destroy();
            for (Field field : views) {
                assertNull(screen.getSimpleName() + "." + field.getName(), field.get(fragment));
            }
        }
    }
}
