/*
 * Opens screens by wrapping a fragment class in the FrameActivity container, with an optional
 * intent whose extras go to that fragment. The payment page is started for a result so the calling
 * fragment learns the outcome, and real-name verification leaves the app by handing a fixed web
 * address to whichever app handles ACTION_VIEW.
 */
package com.valrorio.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.index.TlPayWebFragment;
import com.valrorio.app.module.login.LoginFragment;

/**
 * 打开界面
 */
public class FragmentJumpUtil {

    /** 通联支付网页的请求码 */
    private static final int REQUEST_TL_PAY = 11;

    /** 实名认证页面 */
    private static final String REAL_NAME_AUTH_URL = "http://sc.189.cn:8009/smrz/download/index.html";

    public static void toFragment(Activity activity, Class<?> fragmentClass) {
        // An empty intent means the opened fragment receives no extras.
        toFragment(activity, fragmentClass, new Intent());
    }

    /**
     * 在界面容器中打开界面，intent 的附加数据交给该界面的 handleIntentData
     */
    public static void toFragment(Activity activity, Class<?> fragmentClass, Intent intent) {
        // fragmentClass must not be null, since its name is read here.
        activity.startActivity(FrameActivity.createIntent(activity, fragmentClass.getName(), intent));
    }

    public static void toLoginFragment(UsualFragment from) {
        // from must still be attached, because getActivity() returns null for a detached fragment.
        toFragment(from.getActivity(), LoginFragment.class);
    }

    /**
     * 打开通联支付网页，界面结果交给 from（支付完成时为 TlPayWebFragment.RESULT_PAID）
     */
    public static void toTlPayWeb(UsualFragment from, String title, String url, String pickupUrl) {
        Intent intent = new Intent();
        // Title and address travel under the literal keys title and webcontent, while the return
        // address uses the constant from TlPayWebFragment.
        intent.putExtra("title", title);
        intent.putExtra("webcontent", url);
        intent.putExtra(TlPayWebFragment.EXTRA_PICKUP_URL, pickupUrl);
        // Started with request code 11, so from can tell the payment outcome apart from its other
        // results.
        from.startFrameActivityForResult(TlPayWebFragment.class, intent, REQUEST_TL_PAY);
    }

    public static void toRealNameAuth(Activity activity) {
        // If no installed app can handle the address, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(REAL_NAME_AUTH_URL)));
    }
}
