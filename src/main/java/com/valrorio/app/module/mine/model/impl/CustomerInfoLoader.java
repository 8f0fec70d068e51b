/*
 * Loads a customer's profile by mobile number on behalf of the logged-in user. loadCustomerInfo
 * sends the request through Request with a UsualDataBackListener bound to the stored view, wrapped
 * so the response is parsed as ResCustomerInfo. On success the parsed data goes to the caller's
 * callback; on failure the callback's invalid-load method is called instead.
 */
package com.valrorio.app.module.mine.model.impl;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.mine.shop.ResCustomerInfo;
import com.valrorio.app.module.mine.model.CustomerInfoModel;
import com.valrorio.app.util.request.Request;

public class CustomerInfoLoader implements CustomerInfoModel {

    private FragmentListener.UsualViewOperator mView;

    public CustomerInfoLoader(FragmentListener.UsualViewOperator view) {
        mView = view;
    }

    @Override
    public void loadCustomerInfo(String mobile, final LoadCustomerInfoCallback callback) {
        Request.getEndUserGetUserInfoByMobile(ApplicationData.getInstance().getLoginUserId(), mobile,
                ListenerAdapter.createObjectListener(ResCustomerInfo.class, new UsualDataBackListener<ResCustomerInfo>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, ResCustomerInfo data) {
                        // A null callback is allowed, and the result is then ignored here.
                        if (callback != null) {
                            if (isSuccess) {
                                callback.onCustomerInfoLoad(data);
                            } else {
                                callback.onLoadInvalidate();
                            }
                        }

                    }
                })
        );
    }
}
