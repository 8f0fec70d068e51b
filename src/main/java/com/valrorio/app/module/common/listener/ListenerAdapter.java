/*
 * Adapts a network listener to an OnDataBackListener. onStart is forwarded and progress is
 * ignored. On each result, the data string is parsed into one object or a list of the given class,
 * then handed over with setData followed by setResult.
 */
package com.valrorio.app.module.common.listener;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.lib.net.Post;
import com.valrorio.app.util.ParseUtil;

import java.util.List;

/**
 * 把请求结果的 data 解析为对象或列表，交给 {@link OnDataBackListener}
 */
public class ListenerAdapter implements Post.FullListener {

    private final Class<?> mClass;
    private final boolean mIsArray;
    private final OnDataBackListener mListener;

    protected ListenerAdapter(Class<?> clazz, boolean isArray, OnDataBackListener listener) {
        mClass = clazz;
        mIsArray = isArray;
        mListener = listener;
    }

    /**
     * The factory methods tie the listener's type to the parsed class, which the raw constructor
     * cannot check.
     */
    public static <T> ListenerAdapter createObjectListener(Class<T> clazz, OnDataBackListener<T> listener) {
        return new ListenerAdapter(clazz, false, listener);
    }

    public static <T> ListenerAdapter createArrayListener(Class<T> clazz, OnDataBackListener<List<T>> listener) {
        return new ListenerAdapter(clazz, true, listener);
    }

    @Override
    public void onStart() {
        mListener.onStart();
    }

    @Override
    public void onProgress(long curr, long max) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(NetData result) {
        Object data = null;
        if (result.isSuccess()) {
            // Parsing is tried only on success; a failed result passes null.
            data = mIsArray ? ParseUtil.parseArray(result.getData(), mClass) : ParseUtil.parseObject(result.getData(), mClass);
        }
        // setData must come first, because UsualDataBackListener reads the stored data inside
        // setResult.
        mListener.setData(data);
        mListener.setResult(result);
    }
}
