/*
 * Registers the device for push by sending the logged-in user's id and the push client id to the
 * server through Request.getEndUserUploadDeviceToken; the outcome is only logged.
 */
package com.valrorio.app.module.push;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.lib.net.Post;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.util.LogUtils;
import com.valrorio.app.util.ParseUtil;
import com.valrorio.app.util.request.Request;

/**
 * 消息接收注册者
 */
public class MessageReceiveRegisterImpl implements MessageReceiveRegister {
    @Override
    public void registerDevice(String clientId) {
        // 用户注册设备ID
        LogUtils.d("MessageReceiveRegister", "注册设备信息 ，clientId " + clientId);
        // The user id is read from LoginModel at call time. The automatic paths in
        // MessageReceiveHandler call this only after a login event or for a user who is already
        // logged in.
        Request.getEndUserUploadDeviceToken(LoginModel.getInstance().getLoginUserId(), clientId, new Post.FullListener() {
            @Override
            public void onStart() {
                LogUtils.i("MessageReceiveRegister", "注册设备开始：onStart");
            }

            @Override
            public void onProgress(long curr, long max) {

            }

            @Override
            public void onResult(NetData result) {
                LogUtils.i("MessageReceiveRegister", "注册设备结束：onResult");
                // Success and failure are not told apart: the whole NetData is serialised to JSON
                // for the debug log, and nothing else reacts to it.
                LogUtils.d("MessageReceiveRegister", "onResult" + ParseUtil.toJsonString(result));
            }
        });
    }
}
