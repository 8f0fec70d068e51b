/*
 * Fetches the recharge description config and the recharge payment info for the logged-in user and
 * hands each result to the view. Each request's listener is built with the view held at call time.
 * Each callback checks the view again, so nothing is delivered after detach sets it to null.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.entity.mine.shop.ResRechargeInfo;
import com.valrorio.app.module.mine.view.shop.LeBeanChargeView;
import com.valrorio.app.util.request.Request;

import java.util.List;

public class LeBeanChargePresenterImpl implements LeBeanChargePresenter {

    private LeBeanChargeView mView;

    public LeBeanChargePresenterImpl(LeBeanChargeView view) {
        mView = view;
    }

    @Override
    public void getChargeDescription() {
        Request.getSystemConfigGetConfigByKey(ApplicationData.getInstance().getLoginUserId(),
                "SELLER_RECHARGE_SERVISE" , ListenerAdapter.createArrayListener(ConfigData.class,
                new UsualDataBackListener<List<ConfigData>>(mView) {
            @Override
            protected void onComplete(boolean isSuccess, List<ConfigData> data) {
                if(mView != null){
                    // The view receives the success flag even on failure, together with the first
                    // config entry, or null when the list is null or empty.
                    mView.setRechargeDescription(isSuccess ,
                            data != null && !data.isEmpty() ? data.get(0) :null);
                }
            }
        }));
    }

    @Override
    public void getRechargeInfo() {
        Request.getOrderGetRechargePayInfo(ApplicationData.getInstance().getLoginUserId(),
                ListenerAdapter.createObjectListener(ResRechargeInfo.class, new UsualDataBackListener<ResRechargeInfo>(mView){
            @Override
            protected void onComplete(boolean isSuccess,ResRechargeInfo data) {
                if(mView != null){
                    // The response object is passed through unchanged, together with the success
                    // flag.
                    mView.setRechargeInfo(isSuccess,data);
                }
            }
        }));
    }

    @Override
    public void detach() {
        mView = null;
    }
}
