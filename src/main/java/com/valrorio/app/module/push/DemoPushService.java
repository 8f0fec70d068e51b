/*
 * Service with no binding interface: onBind returns null, so it can be started but not bound.
 */
package com.valrorio.app.module.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的推送服务，由 PushManager.initialize 启动，务必要在 AndroidManifest 中声明
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
