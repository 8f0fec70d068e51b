/*
 * Fetches one configuration value by the key given at construction and shows it as text in the
 * view.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.mine.view.TextContentView;
import com.valrorio.app.util.request.Request;

/**
 * 文字内容：按配置项 key 取配置值
 */
public class TextContentPresenterImpl implements TextContentPresenter {

    /**
     * final, so each presenter serves exactly one key.
     */
    private final String mConfigKey;
    private TextContentView mView;

    public TextContentPresenterImpl(String configKey, TextContentView view) {
        mConfigKey = configKey;
        mView = view;
    }

    @Override
    public void getContent() {
        // The key is sent as given, with no check for null or empty.
        Request.getSettingConfigGetConfigByKey(mConfigKey, ListenerAdapter.createObjectListener(ConfigData.class,
                new UsualDataBackListener<ConfigData>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, ConfigData data) {
                        if (isSuccess) {
                            // Only configValue reaches the view, and data is not null-checked. On
                            // failure this class makes no call on the view.
                            mView.setContent(data.getConfigValue());
                        }
                    }
                }));
    }
}
