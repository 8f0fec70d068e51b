/*
 * Gives the view the URL stored under config key YJXC_H5_URL, reusing a locally cached copy while
 * it is fresh and otherwise fetching it from the server and caching it. The view is held until
 * detach sets it to null, and every use checks it first, so a response that arrives after detach
 * is dropped.
 */
package com.valrorio.app.module.mine.presenter.impl;

import android.text.TextUtils;

import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.mine.presenter.IMineMainPresenter;
import com.valrorio.app.module.mine.view.IMineMainView;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.Request;

public class MineMainPresenter implements IMineMainPresenter {

    private IMineMainView mMainView;

    public MineMainPresenter(IMineMainView mainView) {
        mMainView = mainView;
    }

    @Override
    public void getYJXCH5Url() {
        String url = StorageUtil.getYJXCUrl();

        long curTime = System.currentTimeMillis();
        long saveTime = StorageUtil.getSaveTime();
        long different = curTime - saveTime;

        // The cached URL is used only when it is non-empty and was saved 0 to 86,400,000 ms ago:
        // saved 23 hours ago (82,800,000) it is reused, while 25 hours ago, or a save time ahead
        // of the clock, triggers a fetch.
        if(!TextUtils.isEmpty(url) && different >= 0 && different <= 24 * 60 * 60 * 1000) {
            if(mMainView != null) {
                mMainView.setYJHCH5Url(true, url);
            }
        } else {
            Request.getSettingConfigGetConfigByKey("YJXC_H5_URL" , ListenerAdapter.createObjectListener(ConfigData.class,
                    new UsualDataBackListener<ConfigData>(mMainView){

                @Override
                protected void onComplete(boolean isSuccess, ConfigData data) {
                    if(isSuccess) {
                        // The value and the current time are both saved before the view is told; a
                        // failed request saves nothing and shows nothing.
                        StorageUtil.saveYJXCUrl(data.getConfigValue());
                        StorageUtil.saveYJXCTime(System.currentTimeMillis());

                        if(mMainView != null) {
                            mMainView.setYJHCH5Url(true, data.getConfigValue());
                        }
                    }
                }
            }));
        }
    }

    @Override
    public void detach() {
        mMainView = null;
    }
}
