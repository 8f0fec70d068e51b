package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garvotor.app.customer.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.valrorio.app.framework.FrameActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Opens screens in the container activity, taps their views and pulls lists, as the user does. */
public final class Screens {

    private Screens() {
    }

    public static Activity open(Class<?> fragmentClass) {
        return open(FrameActivity.createIntent(RuntimeEnvironment.getApplication(), fragmentClass.getName(), new Intent()));
    }

    public static Activity open(Intent intent) {
        return Robolectric.buildActivity(FrameActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T shown(Activity activity) {
        return (T) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    public static String title(Activity activity) {
        return text(activity, R.id.common_title_text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Butter Knife's listeners take the next tap only after the main looper has run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A drag on a pull-to-refresh list: down at its top, or up once scrolled to its end. */
    public static void pull(PullToRefreshBase<ListView> ptrView, boolean down) {
        ListView list = ptrView.getRefreshableView();
        list.setSelection(down ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        ptrView.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, down ? 0 : 500, 0));
        ptrView.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, down ? 500 : 0, 0));
    }
}
