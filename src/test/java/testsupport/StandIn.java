package testsupport;

import android.os.Looper;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.login.business.LoginModel;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in servers in-process and points the JVM's HTTP proxy setting and the app's
 * service URL setting at them.
 */
public final class StandIn {

    private StandIn() {
    }

    public static StandInServer start(String itsSignKey) throws IOException {
        StandInServer server = StandInServer.start(0, itsSignKey);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty(ApplicationData.SERVICE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
        // A new server knows no session. LoginModel outlives Robolectric's per-test application, so
        // a login of an earlier test is dropped before the app's start sends its token.
        LoginModel.getInstance().logout(false);
        return server;
    }

    /** Runs the main looper until the condition holds (requests run on worker threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Runs the main looper until the latest toast shows the text. */
    public static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
