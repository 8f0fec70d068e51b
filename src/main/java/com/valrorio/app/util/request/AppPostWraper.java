/*
 * Post request that checks each result for the server's session error codes before the normal
 * result handling runs.
 */
package com.valrorio.app.util.request;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.lib.net.Post;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;

public class AppPostWraper extends Post
{
    public static boolean IS_DEBUG = true;
    private static boolean mIsWrap = true;

    public AppPostWraper(String urlPath)
    {
        super(urlPath);
    }

    @Override
    protected void onResult(NetData netData)
    {
        //被挤号或Session超时处理
        if (netData != null && (netData.getErrCode() == 100 || netData.getErrCode() == 101))
        {
            // Only a logged-in user is marked invalid and notified, so a user who is not logged in
            // gets no OnLoginInvaildEvent.
            if (ApplicationData.getInstance().isLogin())
            {
                ApplicationData.getInstance().loginInvaild(false);
                EventBus.getDefault().post(new DataEvent.OnLoginInvaildEvent(false));
            }
        }

        // The base handling still runs for every result, including null results and the session
        // errors.
        super.onResult(netData);
    }
}
