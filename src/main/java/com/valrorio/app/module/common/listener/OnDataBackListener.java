package com.valrorio.app.module.common.listener;

import com.valrorio.app.lib.net.NetData;

/**
 * 请求数据的回调，由 {@link ListenerAdapter} 调用
 */
public interface OnDataBackListener<T> {

    void onStart();

    /**
     * 返回数据解析后的结果，在 {@link #setResult(NetData)} 之前调用；失败时为 null
     */
    void setData(T data);

    void setResult(NetData result);
}
