/*
 * Produces the user-facing alert for a push message. showNotification posts an auto-cancelling
 * notification whose tap opens an intent built from the app's running task, startVibrate runs a
 * short pattern once, and playAlarm plays the default notification sound once. The three methods
 * are independent of each other, and all of them use the context given at construction.
 */
package com.valrorio.app.module.push;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v7.app.NotificationCompat;

import com.valrorio.app.lib.R;
import com.valrorio.app.util.AppUtil;
import com.valrorio.app.util.PackageUtil;

/**
 * 通知Helper类
 */
public class NotificationHelper {

    private Context mContext;

    public NotificationHelper(Context context) {
        this.mContext = context;
    }

    public void showNotification(String title, String content) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setContentTitle(title)
                .setTicker(title)
                .setContentText(content)
                .setContentIntent(getDefaultIntent(PendingIntent.FLAG_UPDATE_CURRENT))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_launcher);
        Notification notification = mBuilder.build();

        // The id is the current time in milliseconds cut to its low 32 bits, so each call normally
        // gets a new id and earlier notifications stay; two calls within the same millisecond
        // share an id, and the second replaces the first.
        mNotificationManager.notify(Long.valueOf(System.currentTimeMillis()).intValue(), notification);
    }

    private PendingIntent getDefaultIntent(int flags) {
        // The request code is fixed at 1, so when the intents match by filterEquals,
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its extras, and every shown
        // notification then launches the latest extras.
        return PendingIntent.getActivity(mContext, 1, getIntent(), flags);
    }

    private Intent getIntent() {
        // AppUtil builds the tap intent from the running task that PackageUtil reports.
        ActivityManager.RunningTaskInfo runningInfo = PackageUtil.getInstance().getAppTask();
        return AppUtil.getInstance().getWakeUpAppIntent(runningInfo);

    }

    /**
     * 震动
     */
    public void startVibrate() {
        // Any failure, such as a missing vibrator service or a missing VIBRATE permission, is
        // caught and printed here.
        try {
            Vibrator vibrator = (Vibrator)mContext.getSystemService(mContext.VIBRATOR_SERVICE);
            // Worked pattern: wait 100 ms, vibrate 400 ms, wait 100 ms, vibrate 400 ms, about one
            // second in all; the repeat index of -1 plays it once.
            long[] pattern = {100, 400, 100, 400}; // OFF/ON/OFF/ON...
            vibrator.vibrate(pattern,-1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 播放默认的提示音
     */
    public void playAlarm() {
        // TYPE_NOTIFICATION selects the device's default notification sound, not an alarm tone.
        Uri url = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A new player is created on each call, with looping off, so each alert sounds once, and
        // released when it ends.
        MediaPlayer mp = MediaPlayer.create(mContext, url);
        // create gives null where the platform has no player for the sound: then it stays silent
        if (mp == null) {
            return;
        }
        mp.setLooping(false);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }
}
