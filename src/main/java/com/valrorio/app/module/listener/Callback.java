/*
 * Declares a two-part result callback: a success flag with data, or a failure carrying NetData.
 */
package com.valrorio.app.module.listener;

import com.valrorio.app.lib.net.NetData;

/**
 * 通用回调
 */
public interface Callback<T> {

    void callback(boolean isSuccess, T data);

    void onFailed(NetData result);
}
