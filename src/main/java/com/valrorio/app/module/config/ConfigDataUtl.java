/*
 * Fetches the RSA public key stored under a config key on the server. The key is stored in
 * RsaUtils and reported through a callback. A lazily created, synchronized singleton gives access
 * to it.
 */
package com.valrorio.app.module.config;

import com.valrorio.app.lib.net.NetData;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.listener.Callback;
import com.valrorio.app.util.request.Request;
import com.valrorio.app.util.rsa.RsaUtils;

/**
 * 从服务器获取的配置数据
 */
public class ConfigDataUtl {

    /** RSA 公钥的配置 Key */
    public static final String RSA_PUBLIC_KEY = "RSA_PUBLIC_KEY";

    private static ConfigDataUtl mInstance;

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized ConfigDataUtl getInstance() {
        if (mInstance == null) {
            mInstance = new ConfigDataUtl();
        }
        return mInstance;
    }

    /**
     * 获取 RSA 公钥并交给 RsaUtils
     */
    public void getRsaPublicKey(final Callback<String> callback) {
        Request.getSettingConfigGetConfigByKey(RSA_PUBLIC_KEY, ListenerAdapter.createObjectListener(ConfigData.class,
                new UsualDataBackListener<ConfigData>(null, false, false, false) {
                    @Override
                    protected void onComplete(boolean isSuccess, ConfigData data) {
                        if (isSuccess) {
                            // A successful result with no data stores and reports a null key.
                            String key = data == null ? null : data.getConfigValue();
                            RsaUtils.setPublicKey(key);
                            callback.callback(true, key);
                        }
                    }

                    @Override
                    public void onFailed(NetData result) {
                        // Overriding onFailed routes the error to the callback; onComplete(false,
                        // null) then does nothing.
                        callback.onFailed(result);
                    }
                }));
    }
}
