/*
 * Receives push SDK callbacks in a GTIntentService subclass. It forwards two of them, message
 * payloads and the client id, to one static listener, and the other callbacks only write a log
 * line. The listener is set through setMessageReceiveListener and is shared by every instance.
 * Payloads that arrive while no listener is set are logged and dropped, not queued.
 */
package com.valrorio.app.module.push;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

	/**
	 * Static so that the service instance Android creates can reach the listener that was
	 * registered from elsewhere; it stays null until setMessageReceiveListener runs.
	 */
	private static MessageReceiveListener messageReceiveListener;

	public DemoIntentService() {
	}

	public static void setMessageReceiveListener(MessageReceiveListener listener) {
        messageReceiveListener = listener;
	}
	
	@Override
	public void onReceiveServicePid(Context context, int pid) {
		Log.i("Message", "onReceiveServicePid");
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		Log.i("Message", "onReceiveMessageData");
		Log.i("Message", "接收到消息" + msg);
		if (messageReceiveListener != null) {
			Log.i("Message", "透传消息" + msg);
			// The payload bytes are turned into a String with the platform default charset,
			// because new String(byte[]) is given no charset.
			messageReceiveListener.onMessageReceive(new String(msg.getPayload()));
		}
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		Log.e("Message", "onReceiveClientId -> " + "clientid = " + clientid);
		Log.i("Message", "onReceiveClientId");
		if (messageReceiveListener != null) {
			messageReceiveListener.onReceivedClientId(clientid);
		}
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		Log.i("Message", "onReceiveOnlineState");
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		Log.i("Message", "onReceiveCommandResult");
	}

}
