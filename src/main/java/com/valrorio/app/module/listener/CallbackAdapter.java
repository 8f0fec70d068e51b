/*
 * Implements both Callback methods as no-ops, so a subclass overrides only the one it needs.
 */
package com.valrorio.app.module.listener;

import com.valrorio.app.lib.net.NetData;

/**
 * {@link Callback} 的空实现，按需覆盖
 */
public class CallbackAdapter<T> implements Callback<T> {

    @Override
    public void callback(boolean isSuccess, T data) {
    }

    @Override
    public void onFailed(NetData result) {
    }
}
