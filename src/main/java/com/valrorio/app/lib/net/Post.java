/*
 * Asynchronous form-encoded POST built from accumulated name/value parameters and sent through one
 * shared OkHttpClient with a 30-second connect timeout. The JSON reply is mapped onto NetData.
 * Network failures, malformed URLs and unparsable bodies become a NetData with ERR_NET and a
 * message. Every outcome is posted to the main thread and passed to onResult, which subclasses may
 * override and which calls the listener by default. onStart fires synchronously on the calling
 * thread, and onProgress is not called here.
 */
package com.valrorio.app.lib.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单 POST 请求：在工作线程发出，结果在主线程交给 {@link #onResult(NetData)}。
 */
public class Post {

    /**
     * 请求过程的回调，都在主线程
     */
    public interface FullListener {

        void onStart();

        void onProgress(long curr, long max);

        void onResult(NetData result);
    }

    /**
     * 请求参数
     */
    public static class ParamNameValuePair {
        private final String name;
        private final String value;

        public ParamNameValuePair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    private static OkHttpClient sClient;

    private final String mUrl;
    /**
     * Kept in insertion order; duplicate names are sent as repeated form fields.
     */
    private final List<ParamNameValuePair> mFormParams = new ArrayList<>();
    private FullListener mListener;

    /**
     * @param urlPath 请求地址
     */
    public Post(String urlPath) {
        mUrl = urlPath;
    }

    public Post addParam(String name, String value) {
        mFormParams.add(new ParamNameValuePair(name, value));
        return this;
    }

    public Post setListener(FullListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 异步执行
     */
    public void execute() {
        // Invoked on the caller's thread before any work, not through the main-thread handler.
        if (mListener != null) {
            mListener.onStart();
        }
        FormBody.Builder body = new FormBody.Builder();
        for (ParamNameValuePair pair : mFormParams) {
            // Null values are sent as empty strings, so addParam("a", null) posts a=.
            body.add(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
        }
        Request request;
        try {
            request = new Request.Builder().url(mUrl).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            deliver(error(e.getMessage()));
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every connection-level failure, timeouts included, gets the same fixed message.
                deliver(error("网络连接失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                NetData netData;
                try {
                    // If success or errCode is missing, they read as false and 0; missing strings
                    // read as null. An empty body or any parse error falls into the catch. For a
                    // reply such as {"success":true,"data":{"id":1}}, data becomes the text
                    // {"id":1}.
                    JSONObject json = JSON.parseObject(response.body().string());
                    netData = new NetData();
                    netData.setSuccess(json.getBooleanValue("success"));
                    netData.setErrCode(json.getIntValue("errCode"));
                    netData.setErrMsg(json.getString("errMsg"));
                    netData.setData(json.getString("data"));
                    netData.setExtralData(json.getString("extralData"));
                } catch (Exception e) {
                    netData = error("服务器返回数据错误");
                } finally {
                    // Closes the response whether parsing succeeded or not.
                    response.close();
                }
                deliver(netData);
            }
        });
    }

    /**
     * 请求结果，默认交给监听者
     */
    protected void onResult(NetData netData) {
        if (mListener != null) {
            mListener.onResult(netData);
        }
    }

    private void deliver(final NetData netData) {
        // A Handler on the main looper makes onResult run on the UI thread, whatever thread OkHttp
        // used for the callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onResult(netData);
            }
        });
    }

    private static NetData error(String msg) {
        NetData netData = new NetData();
        netData.setErrCode(NetData.ERR_NET);
        netData.setErrMsg(msg);
        return netData;
    }

    /**
     * Synchronized lazy creation, so concurrent first calls share one client and its connection
     * pool.
     */
    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).build();
        }
        return sClient;
    }
}
