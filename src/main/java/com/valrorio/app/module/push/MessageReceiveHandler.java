/*
 * Singleton that wires the push SDK into the app. init starts the SDK with the push service and
 * the intent service and installs this object as DemoIntentService's listener, so payloads and
 * client ids come back through onMessageReceive and onReceivedClientId. Each payload is parsed as
 * PushData, and its content is shown as a notification with sound and vibration, and spoken when
 * voice is on. The device's client id is sent to the server on each login event and whenever a
 * client id arrives while a user is logged in. A context must be supplied through getInstance
 * before init, because init uses it.
 */
package com.valrorio.app.module.push;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.ParseUtil;
import com.valrorio.app.util.event.DataEvent;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息推送的接收处理者
 */
public class MessageReceiveHandler implements MessageReceiveListener {

    private static MessageReceiveHandler mInstance;
    private Context mContext;
    /**
     * new Handler() binds to the looper of the thread that builds the singleton and throws if that
     * thread has none, so the first getInstance call must come from a looper thread such as the
     * main thread.
     */
    private Handler mHandler = new Handler();
    private NotificationHelper notificationHelper;
    private MessageReceiveRegister messageReceiveRegister = new MessageReceiveRegisterImpl();


    /**
     * Registering with the default EventBus here means onEvent receives login events for as long
     * as the singleton lives.
     */
    private MessageReceiveHandler() {
        EventBus.getDefault().register(this);
    }

    /**
     * The instance is created once, but its context is replaced on every call, so the last
     * caller's context is the one init and TtsHelper later use.
     */
    public static MessageReceiveHandler getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MessageReceiveHandler.class) {
                if (mInstance == null) {
                    mInstance = new MessageReceiveHandler();
                }
            }
        }
        mInstance.setContext(context);
        return mInstance;
    }


    /**
     * Registering the intent service is what lets payloads reach
     * DemoIntentService.onReceiveMessageData, and the listener call below routes them back to this
     * handler.
     */
    public void init() {
        PushManager.getInstance().initialize(this.mContext, com.valrorio.app.module.push.DemoPushService.class);
		/*
		 * 注册接收消息的服务，否则推送消息将无法在onReceiveMessageData接口中接收到
		 */
        PushManager.getInstance().registerPushIntentService(this.mContext, com.valrorio.app.module.push.DemoIntentService.class);

        DemoIntentService.setMessageReceiveListener(this);
    }

    @Override
    public void onMessageReceive(String msg) {

        Log.i("Message", "接收到消息" + msg);
        try {
            // Parse exceptions are caught below and only printed, and a null result is skipped, so
            // a malformed payload produces no alert.
            final PushData pushData = ParseUtil.parseObject(msg, PushData.class);

            if (pushData != null) {
                // Handling is posted to the Handler's looper thread, which moves the notification,
                // sound, vibration and speech work off the SDK callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleMessage(pushData.getContent());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Worked case: a payload whose content is X gives a notification titled 您有新消息 with the text X,
     * one notification sound and a vibration; if LoginModel reports voice on, X is also spoken
     * aloud.
     */
    private void handleMessage(String msg) {
        getNotificationHelper().showNotification("您有新消息", msg);
        getNotificationHelper().playAlarm();
        getNotificationHelper().startVibrate();
        if (LoginModel.getInstance().isVoiceOpen()) {
            TtsHelper.getInstance(mContext).speak(msg);
        }
    }

    /**
     * Built lazily on the first message with the context current at that moment; later setContext
     * calls do not reach a helper that is already built.
     */
    private NotificationHelper getNotificationHelper() {
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(mContext);
        }
        return notificationHelper;
    }

    @Override
    public void onReceivedClientId(String clientId) {
        Log.i("Message", "onReceivedClientId：" + clientId);
        // Only a logged-in user's device is registered here; otherwise registration waits for the
        // login event handled in onEvent.
        if (LoginModel.getInstance().isLogin()) {
            registerClient();
        }
    }

    /**
     * 注册设备信息
     */
    public void registerClient() {
        // The client id is read from the SDK at call time and passed to the register without any
        // check.
        String clientId = getClientId();
        if (messageReceiveRegister == null) {
            throw new IllegalStateException("dosen't have an instance of MessageReceiveRegister!");
        }
        messageReceiveRegister.registerDevice(clientId);
    }

    private String getClientId() {
        return PushManager.getInstance().getClientid(mContext);
    }


    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * EventBus calls this on every OnLoginEvent, on the posting thread because no threadMode is
     * set. This covers users who log in after the client id has already arrived.
     */
    @Subscribe
    public void onEvent(DataEvent.OnLoginEvent event) {
        registerClient();
    }
}
