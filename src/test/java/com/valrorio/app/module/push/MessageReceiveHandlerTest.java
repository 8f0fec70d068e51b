/*
 * Tests the app's handling of push: registering the push client id with the server as the
 * logged-in account's device token, and turning each delivered message into a notification, a
 * notification sound, a vibration and spoken text. Robolectric shadows record what the
 * notification manager, media player, vibrator and text-to-speech engine received. The second test
 * turns speech off partway through and then sends a payload that is not JSON, counting
 * notifications and players to see which messages had an effect.
 */
package com.valrorio.app.module.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.igexin.sdk.PushManager;
import com.valrorio.app.lib.R;
import com.valrorio.app.module.home.ui.HomeActivity;
import com.valrorio.app.module.login.business.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppCalls;
import testsupport.StandIn;
import testsupport.StandInTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiveHandlerTest extends StandInTest {

    /**
     * The application instance Robolectric built for the test; the first test calls its onCreate
     * again to act as a restart.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startAndEachLoginRegisterTheClientId() {
        // The app's start has started the push service.
        assertEquals(DemoPushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Registering logs the account in, after which the client id is uploaded in the
        // background, hence the wait.
        AppCalls.register(server, "13900000111", "pass111");
        String first = PushManager.getInstance().getClientid(app);
        StandIn.waitUntil(() -> first.equals(server.app.deviceToken("13900000111")));

        // The app starts again with the user logged in, and the push service gives a new client id.
        app.onCreate();
        String second = PushManager.getInstance().getClientid(app);
        assertNotEquals(first, second);
        StandIn.waitUntil(() -> second.equals(server.app.deviceToken("13900000111")));

        // A second account on the same device takes the same client id, so the token follows the
        // device.
        AppCalls.register(server, "13900000222", "pass222");
        StandIn.waitUntil(() -> second.equals(server.app.deviceToken("13900000222")));
    }

    @Test
    public void messageNotifiesSoundsVibratesAndSpeaksWhenVoiceIsOn() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // ShadowMediaPlayer only plays data sources it has media info for; this gives the default
        // notification sound a 500 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // Every player the app creates is recorded, so the list size counts sounds played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppCalls.register(server, "13900000333", "pass333");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // The payload is a JSON object whose "content" becomes the notification text.
        PushManager.getInstance().deliver("{\"content\":\"订单已发货\"}".getBytes(StandardCharsets.UTF_8));
        StandIn.waitUntil(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("您有新消息", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("订单已发货", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("ic_launcher", app.getResources().getResourceEntryName(notification.getSmallIcon().getResId()));
        // The small icon is checked both by resource name and against the library's own R id.
        assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
        // A tap opens the app: the app is not in front, so its launcher.
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // A vibration pattern alternates wait and buzz times starting with a wait: 100 ms off, 400
        // ms on, twice.
        assertArrayEquals(new long[] {100, 400, 100, 400}, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        // The speech engine comes up after the first message; that message is spoken then.
        StandIn.waitUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine's init callback is fired by hand with SUCCESS; only then is the first message
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(List.of("订单已发货"), shadowOf(tts).getSpokenTextList());

        // With voice turned off in the logged-in user's data, the next message still notifies and
        // plays a sound, so there are two players, but nothing new is spoken.
        LoginModel.getInstance().getUserLogin().setVoice(Const.VOICE_CLOSE);
        PushManager.getInstance().deliver("{\"content\":\"已退款\"}".getBytes(StandardCharsets.UTF_8));
        StandIn.waitUntil(() -> shadowOf(manager).size() == 2);
        assertEquals(2, players.size());
        assertEquals(List.of("订单已发货"), shadowOf(tts).getSpokenTextList());

        // A plain-text payload is not a message: after it and one more valid payload the count is
        // 3, not 4.
        PushManager.getInstance().deliver("已退款".getBytes(StandardCharsets.UTF_8));
        PushManager.getInstance().deliver("{\"content\":\"再次\"}".getBytes(StandardCharsets.UTF_8));
        StandIn.waitUntil(() -> shadowOf(manager).size() >= 3);
        assertEquals(3, shadowOf(manager).size());
    }
}
