/*
 * Starts the app through its manifest launcher and checks the start state. That state covers the
 * application singleton, the context PackageUtil holds and the registration URL taken from the
 * build config. It also covers a home screen whose tab buttons match its pager pages, with the
 * first tab checked and the web fragment first. startApp is public and static so other tests can
 * begin from the same launch.
 */
package com.valrorio.app.module.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import com.garvotor.app.customer.BuildConfig;
import com.talsalia.yingtexun.utils.YingTeXunInfo;
import com.valrorio.app.framework.AppApplication;
import com.valrorio.app.module.common.ui.YHZWebFragment;
import com.valrorio.app.util.PackageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Opens the manifest's launcher activity, as a tap on the app icon does. */
    @SuppressWarnings("unchecked")
    public static Activity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows whatever activity
        // the manifest marks as launcher; a package with no launcher gives null and the next line
        // throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup runs create, start and resume, so the returned activity has its views and
        // fragments in place.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void appStartsOnTheHomeScreenWithItsTabs() throws Exception {
        Activity activity = startApp();

        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
        assertSame(AppApplication.getInstance(), PackageUtil.getInstance().getContext());
        assertEquals(BuildConfig.ITS_URL, YingTeXunInfo.registerUrl);

        HomeMainFragment home = Screens.shown(activity);
        RadioGroup tabs = home.mRgTabs;
        // One radio button per pager page.
        assertEquals(home.mPager.getAdapter().getCount(), tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isShown() && tabs.getCheckedRadioButtonId() == tabs.getChildAt(0).getId());
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof YHZWebFragment);
    }
}
