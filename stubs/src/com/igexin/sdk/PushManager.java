/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk); the SDK and its push server can't
 * be had. initialize starts the app's push service and gives this start of the app a new client id;
 * registerPushIntentService hands that id to the app's GTIntentService, and deliver hands it each
 * transparent message, as the push server would. Like the SDK's, the callbacks come in order on one
 * worker thread, after the main thread's current work (so after the caller has set up its listener).
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class PushManager {

    private static PushManager mInstance;
    private Context mContext;
    private String mClientId;
    private GTIntentService mIntentService;
    private final Executor mWorker = Executors.newSingleThreadExecutor();

    public static synchronized PushManager getInstance() {
        if (mInstance == null) {
            mInstance = new PushManager();
        }
        return mInstance;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        mContext = context;
        mClientId = UUID.randomUUID().toString().replace("-", "");
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        try {
            mIntentService = intentService.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        final String clientId = mClientId;
        dispatch(service -> service.onReceiveClientId(mContext, clientId));
    }

    public String getClientid(Context context) {
        return mClientId;
    }

    /** The push server's part: one transparent message with its payload for this client. */
    public void deliver(byte[] payload) {
        final GTTransmitMessage message = new GTTransmitMessage(payload);
        dispatch(service -> service.onReceiveMessageData(mContext, message));
    }

    private void dispatch(final Consumer<GTIntentService> callback) {
        final GTIntentService service = mIntentService;
        new Handler(Looper.getMainLooper()).post(() -> mWorker.execute(() -> callback.accept(service)));
    }
}
