/*
 * Checks the goods page opened from a host screen. Its image fills the screen width at a 3:4
 * shape. A reply that arrives after the page is gone is handled without error. A start without an
 * id shows a toast and closes. Buying while logged out opens the login screen.
 */
package com.valrorio.app.module.comissionermall.view;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.test.TestFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.open;
import static testsupport.Screens.shown;

@RunWith(RobolectricTestRunner.class)
public class MallIndexFragmentTest extends StandInTest {

    /** The screen that opens the goods page. */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        host = open(TestFragment.class);
    }

    /** Opens goods id from the host, as a row of the list does, and waits for its image. */
    static Activity openGoods(Activity host, int id) {
        // start only records the launch on the host, so the started intent is taken from the
        // shadow and opened here.
        MallIndexFragment.start(shown(host), id);
        Activity goods = open(shadowOf(host).getNextStartedActivity());
        // Waiting for the drawable ensures the goods reply has arrived and been shown.
        StandIn.waitUntil(() -> ((MallIndexFragment) shown(goods)).mImgGoods.getDrawable() != null);
        return goods;
    }

    @Test
    public void goodsPageShowsItsImageAtScreenWidth() {
        MallIndexFragment page = (MallIndexFragment) shown(openGoods(host, 1));
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        assertEquals(width, page.mImgGoods.getLayoutParams().width);
        // The height is width times 4/3 in integer math, so a width of 480 px gives 640.
        assertEquals(width * 4 / 3, page.mImgGoods.getLayoutParams().height);
    }

    @Test
    public void anAnswerAfterTheGoodsPageClosedIsDropped() throws Exception {
        MallIndexFragment.start(shown(host), 1);
        synchronized (server.app) { // the stand-in answers once the page is gone
            // setup and destroy build and close the page in one step, all while this thread holds
            // the lock on server.app.
            Robolectric.buildActivity(FrameActivity.class, shadowOf(host).getNextStartedActivity()).setup().destroy();
        }
        // Polls every 10 ms for up to 10 s until the main looper has queued work, which is the
        // late answer.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Running the queued work delivers the answer to the destroyed page; the test passes if
        // nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBadIdToastsAndCloses() {
        // The one-argument start passes no goods id.
        MallIndexFragment.start(shown(host));
        Activity goods = open(shadowOf(host).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("参数错误！"));
        assertTrue(goods.isFinishing());
    }

    @Test
    public void buyingLoggedOutOpensTheLoginScreen() {
        // Logging out first means the buy button needs a login.
        LoginModel.getInstance().logout(false);
        Activity goods = openGoods(host, 1);
        click(goods, R.id.btn_right);
        // The login screen is another FrameActivity, named by its fragment class.
        assertEquals("com.valrorio.app.module.login.LoginFragment",
                shadowOf(goods).getNextStartedActivity().getStringExtra(FrameActivity.EXTRA_FRAGMENT));
    }
}
