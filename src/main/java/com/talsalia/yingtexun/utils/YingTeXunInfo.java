/*
 * Holds the SDK's shared static settings and the last used account, and performs each request
 * synchronously. Each request checks its arguments, builds parallel key and value arrays whose
 * first value names the action, adds a code made by MD5 over the phone, sign key and agent id,
 * posts them, and parses the reply text into the matching entity. Every request method returns
 * null when a checked argument is null or empty or when the post throws, so callers cannot tell
 * those cases apart from the return alone. These methods block on the network, which is why
 * YingTeXunSDK calls them from worker threads.
 */
package com.talsalia.yingtexun.utils;

import android.util.Log;

import com.talsalia.yingtexun.entity.BackDialEntity;
import com.talsalia.yingtexun.entity.FindPwdEntity;
import com.talsalia.yingtexun.entity.QueryBalanceEntity;
import com.talsalia.yingtexun.entity.RechargeEntity;
import com.talsalia.yingtexun.entity.RegisterEntity;

public class YingTeXunInfo {
    private static final String TAG = "YingTeXunInfo";

    /**
     * Set by register and login after their post returns, whether or not the server accepted the
     * account. The demo's balance and recharge calls read phone from here.
     */
    public static String phone;
    public static String pwd;

    public static String uid;

    /**
     * Written by YingTeXunSDK.config; the request methods here receive URLs as arguments rather
     * than reading these fields.
     */
    public static String registerUrl, callUrl, rechargeUrl, qureyBalanceUrl,findPasswordUrl;
    public static String angentId;

    public static String signKey;


    public static BackDialEntity backDial(String callUrl, String caller,String called,String agentId,String key) {
        // All five arguments must be non-null and non-empty.
        if (callUrl == null || caller  == null || called == null || agentId == null || key == null ||  callUrl.equals("")|| caller.equals("")|| called.equals("")|| agentId.equals("")|| key.equals("")) {
            Log.e(TAG, "回拨时 有参数是空值，请检查参数!");
            return null;
        }
        BackDialEntity entity = null;
        HttpUtils httpUtils = new HttpUtils();
        String[] keys = {"action","phone","called","agent_id","code"};
        // Here the code hashes the caller number, key and agent id in that order; each value sits
        // at the same index as its key name.
        String[] values = {"SERVERCALL",caller,called,agentId, MD5.toMD5(caller+key+agentId)};
        try {
            String result = httpUtils.postJson(callUrl, keys, values);
            Log.d("backDial", result);
            entity = new BackDialEntity(result);
        } catch (Exception e) {
            Log.e(TAG, "回拨接口出错：" + e.getMessage());
        }
        return entity;
    }



    public static RegisterEntity register(String url, String phone,String password,String agentId,String key) {
        // Only url, agentId, password and phone are checked here; key is not.
        if (url == null || agentId == null || password == null|| phone == null ||  url.equals("")|| agentId.equals("")|| password.equals("")|| phone.equals("")) {
            Log.e(TAG, "用户注册时 有参数是空值，请检查参数!");
            return null;
        }
        RegisterEntity entity = null;
        HttpUtils httpUtils = new HttpUtils();
        String[] keys = {"action","phone","pwd","agent_id","code"};
        // REG action. The code is MD5 over phone + key + agentId, e.g. phone "138", key "k" and
        // agent "1" hash the string "138k1".
        String[] values = {"REG",phone,password,agentId,MD5.toMD5(phone+key+agentId)};
        Log.e(TAG,"用户："+ url + ";;" + keys +";;"+values);
        try {
            String result = httpUtils.postJson(url, keys, values);
            // Stored before the reply is parsed, so a rejected registration still replaces the
            // saved phone and password.
            YingTeXunInfo.phone = phone;
            YingTeXunInfo.pwd = password;
            Log.d("register", result);
            entity = new RegisterEntity(result);
        } catch (Exception e) {
            Log.e(TAG, "用户注册接口出错：" + e.getMessage());
        }
        return entity;
    }

    /**
     * Same request shape as register but with action LOGIN; it also saves phone and password once
     * the post returns.
     */
    public static RegisterEntity login(String url, String phone,String password,String agentId,String key) {
        if (url == null || agentId == null || password == null|| phone == null ||  url.equals("")|| agentId.equals("")|| password.equals("")|| phone.equals("")) {
            Log.e(TAG, "用户注册时 有参数是空值，请检查参数!");
            return null;
        }
        RegisterEntity entity = null;
        HttpUtils httpUtils = new HttpUtils();
        String[] keys = {"action","phone","pwd","agent_id","code"};
        String[] values = {"LOGIN",phone,password,agentId,MD5.toMD5(phone+key+agentId)};
        Log.e(TAG,"用户："+ url + ";;" + phone);
        try {
            String result = httpUtils.postJson(url, keys, values);
            YingTeXunInfo.phone = phone;
            YingTeXunInfo.pwd = password;
            Log.d("login", result);
            entity = new RegisterEntity(result);
        } catch (Exception e) {
            Log.e(TAG, "用户注册接口出错：" + e.getMessage());
        }
        return entity;
    }

    public static QueryBalanceEntity queryBalance(String url, String phone,String agentId,String key) {
        // All four arguments must be non-null and non-empty.
        if (url == null || phone == null || agentId==null || key==null || url.equals("") || phone.equals("")||agentId.equals("")|| key.equals("") ) {
            Log.e(TAG, "查询余额时 有参数是空值，请检查参数!");
            return null;
        }
        QueryBalanceEntity entity = null;
        HttpUtils httpUtils = new HttpUtils();
        // GETUSER request with no password; QueryBalanceEntity reads balance and validate from the
        // reply's data object.
        String[] keys = {"action","phone","agent_id","code"};
        String[] values = {"GETUSER",phone,agentId,MD5.toMD5(phone+key+agentId)};
        try {
            String result = httpUtils.postJson(url, keys, values);
            Log.d("queryBalance", result);
            entity = new QueryBalanceEntity(result);
        } catch (Exception e) {
            Log.e(TAG, "查询余额接口出错：" + e.getMessage());
        }
        return entity;
    }

    public static RechargeEntity recharge(String url, String phone, String cardnum, String cardPwd,String agentId,String key) {
        // agentId and key are not checked here, only the URL, phone and card fields.
        if (url == null || phone == null || cardnum==null || cardPwd==null || url.equals("") || phone.equals("")||cardnum.equals("")|| cardPwd.equals("") ) {
            Log.e(TAG, "充值时 有参数是空值，请检查参数!");
            return null;
        }
        RechargeEntity entity = null;
        HttpUtils httpUtils = new HttpUtils();
        String[] keys = {"action","phone","agent_id","cardnum","cardpwd","code"};
        // Card number and card password follow agent_id, but the code still hashes phone, key and
        // agent id, not the card.
        String[] values = {"RECHARGE",phone,agentId,cardnum,cardPwd,MD5.toMD5(phone+key+agentId)};
        try {
            String result = httpUtils.postJson(url, keys, values);
            Log.d("recharge", result);
            entity = new RechargeEntity(result);
        } catch (Exception e) {
            Log.e(TAG, "充值接口出错：" + e.getMessage());
        }
        return entity;
    }

    public static FindPwdEntity findPassword(String url, String phone, String agentId, String key) {
        // Only url and phone are checked.
        if (url == null || phone == null  || url.equals("") || phone.equals("")) {
            Log.e(TAG, "找回密码时 有参数是空值，请检查参数!");
            return null;
        }
        FindPwdEntity entity = null;
        HttpUtils httpUtils = new HttpUtils();
        String[] keys = {"action","phone","agent_id","code"};
        String[] values = {"FINDPWD",phone,agentId,MD5.toMD5(phone+key+agentId)};
        try {
            String result = httpUtils.postJson(url, keys, values);
            // 回复中含用户密码，日志中屏蔽
            Log.d("findPassword", result.replaceAll("(\"pwd\"\\s*:\\s*\")[^\"]*", "$1***"));
            entity = new FindPwdEntity(result);
        } catch (Exception e) {
            Log.e(TAG, "找回密码接口出错：" + e.getMessage());
        }
        return entity;
    }
}
