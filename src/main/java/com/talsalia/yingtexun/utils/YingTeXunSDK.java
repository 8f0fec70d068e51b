/*
 * Asynchronous front end for YingTeXunInfo. config stores endpoints, agent id and sign key in
 * YingTeXunInfo's static fields. Each request method starts a new thread that calls the matching
 * blocking method with those values, and setResult then posts the outcome to the main looper.
 * Callbacks therefore always run on the main thread and may touch views. config must run first;
 * otherwise the null URL fails the argument check and the callback gets the generic error.
 */
package com.talsalia.yingtexun.utils;

import android.os.Handler;
import android.os.Looper;

import com.talsalia.yingtexun.entity.BaseEntity;
import com.talsalia.yingtexun.entity.FindPwdEntity;
import com.talsalia.yingtexun.entity.QueryBalanceEntity;
import com.talsalia.yingtexun.entity.RechargeEntity;
import com.talsalia.yingtexun.entity.RegisterEntity;

public class YingTeXunSDK {

    /**
     * Puts one URL in all five endpoint slots, including find-password, by calling the
     * seven-argument form.
     */
    public static void config(String url, String angentId,String signKey) {
        config(url, url, url, url, url,angentId,signKey);
    }

    /**
     * Leaves findPasswordUrl as it was, so it stays null unless another overload set it, and
     * findPassword then reports the generic error.
     */
    public static void config(String registerUrl, String callUrl, String rechargeUrl, String queryUrl,String angentId,String signKey) {
        YingTeXunInfo.registerUrl = registerUrl;
        YingTeXunInfo.callUrl = callUrl;
        YingTeXunInfo.rechargeUrl = rechargeUrl;
        YingTeXunInfo.qureyBalanceUrl = queryUrl;
        YingTeXunInfo.angentId = angentId;
        YingTeXunInfo.signKey = signKey;
    }

    public static void config(String registerUrl, String callUrl, String rechargeUrl, String queryUrl,String findPasswordUrl,String angentId,String signKey) {
        YingTeXunInfo.registerUrl = registerUrl;
        YingTeXunInfo.callUrl = callUrl;
        YingTeXunInfo.rechargeUrl = rechargeUrl;
        YingTeXunInfo.qureyBalanceUrl = queryUrl;
        YingTeXunInfo.findPasswordUrl = findPasswordUrl;
        YingTeXunInfo.angentId = angentId;
        YingTeXunInfo.signKey = signKey;
    }

    /**
     * Runs the registration on a new thread. The callback is called later on the main thread,
     * never inside this call.
     */
    public static void register(final String phone, final String password, final ITSCallback<RegisterEntity> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RegisterEntity entity = YingTeXunInfo.register(YingTeXunInfo.registerUrl, phone, password,YingTeXunInfo.angentId,YingTeXunInfo.signKey);
                setResult(callback, entity);
            }
        }).start();
    }

    /**
     * Takes raw types so one method serves every entity type; each public caller pairs its
     * callback with the entity type it declares. A null reply (e.g. missing config or a failed
     * post) gives error with the generic message, code 1 gives result, and any other code gives
     * error with the server's msg, which may be null.
     */
    private static void setResult(final ITSCallback callback, final BaseEntity result) {
        // The main looper's handler makes the callback run on the UI thread, whatever thread
        // called this.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback drops the outcome silently.
                if (callback != null) {
                    if (result == null) {
                        // 请求失败或参数为空时没有返回实体
                        callback.error("请求失败");
                    } else if(result.isSuccess()){
                        callback.result(result);
                    }else{
                        callback.error(result.getMsg());
                    }
                }
            }
        });
    }

    public static void login(final String account, final String password, final ITSCallback<RegisterEntity> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Login posts to registerUrl; there is no separate login endpoint.
                RegisterEntity entity = YingTeXunInfo.login(YingTeXunInfo.registerUrl, account, password,YingTeXunInfo.angentId,YingTeXunInfo.signKey);
                setResult(callback, entity);
            }
        }).start();
    }

    public static void queryBalance(final String phone, final ITSCallback<QueryBalanceEntity> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                QueryBalanceEntity result = YingTeXunInfo.queryBalance(YingTeXunInfo.qureyBalanceUrl, phone,YingTeXunInfo.angentId,YingTeXunInfo.signKey);
                setResult(callback, result);
            }
        }).start();
    }



    public static void recharge(final String phone, final String cardNum, final String cardPwd, final ITSCallback<RechargeEntity> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RechargeEntity result = YingTeXunInfo.recharge(YingTeXunInfo.rechargeUrl, phone, cardNum, cardPwd,YingTeXunInfo.angentId,YingTeXunInfo.signKey);
                setResult(callback, result);
            }
        }).start();
    }

    public static void findPassword(final String phone, final ITSCallback<FindPwdEntity> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // findPasswordUrl is set only by the seven-argument config, which the
                // three-argument one calls.
                FindPwdEntity result = YingTeXunInfo.findPassword(YingTeXunInfo.findPasswordUrl, phone,YingTeXunInfo.angentId,YingTeXunInfo.signKey);
                setResult(callback, result);
            }
        }).start();
    }

}
