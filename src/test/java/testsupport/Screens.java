package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvotor.app.customer.R;
import com.valrorio.app.framework.FrameActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Screens in the container Activity, as the app opens them, and taps on their views. */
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
}
