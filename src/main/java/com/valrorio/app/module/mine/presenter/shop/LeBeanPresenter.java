/*
 * Serves the transfer screen: it loads the transfer description config, looks up a customer by
 * mobile number and submits a transfer, delivering each result to the view set at construction.
 * Customer lookup and transfer go through models that Injection builds from the caller's view
 * operator, while the description request goes straight to Request. Results go to mView, which
 * detach clears, and every callback checks it for null, so late results are dropped.
 */
package com.valrorio.app.module.mine.presenter.shop;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.entity.mine.shop.ResCustomerInfo;
import com.valrorio.app.module.mine.contract.LeBeanContract;
import com.valrorio.app.module.mine.model.CustomerInfoModel;
import com.valrorio.app.module.mine.model.Injection;
import com.valrorio.app.module.mine.model.LeBeanTransModel;
import com.valrorio.app.util.request.Request;

import java.util.List;

/**
 * 乐豆转账模块
 */
public class LeBeanPresenter implements LeBeanContract.Presenter{

    private LeBeanContract.View mView;

    public LeBeanPresenter(LeBeanContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mView = null;
    }

    @Override
    public void getTransDescription(FragmentListener.UsualViewOperator view) {
        // The listener is given the operator passed in rather than mView; only the result goes to
        // mView, as the first config entry or null when the list is null or empty.
        Request.getSystemConfigGetConfigByKey(ApplicationData.getInstance().getLoginUserId(),
                "SELLER_TRANSFER_SERVISE", ListenerAdapter.createArrayListener(ConfigData.class,
                new UsualDataBackListener<List<ConfigData>>(view) {
                    @Override
                    protected void onComplete(boolean isSuccess, List<ConfigData> data) {
                        if(mView != null){
                            mView.setTransDescriptionResult(isSuccess ,
                                    data != null && !data.isEmpty() ? data.get(0) : null);
                        }
                    }
                }));
    }

    @Override
    public void getCustomerInfo(FragmentListener.UsualViewOperator view,String mobile) {
        CustomerInfoModel customerInfoMode = Injection.getCustomerInfoLoader(view);
        // A new loader is created on every call; a loaded customer is reported with true, and an
        // invalid load with false and no data.
        customerInfoMode.loadCustomerInfo(mobile, new CustomerInfoModel.LoadCustomerInfoCallback() {
            @Override
            public void onCustomerInfoLoad(ResCustomerInfo resCustomerInfo) {
                if(mView != null){
                    mView.setCustomerInfo(true , resCustomerInfo);
                }
            }

            @Override
            public void onLoadInvalidate() {
                if(mView != null){
                    mView.setCustomerInfo(false , null);
                }
            }
        });
    }

    @Override
    public void doTrans(FragmentListener.UsualViewOperator view,String userId, String entityId, double leBeanNumber) {
        LeBeanTransModel leBeanTransModel = Injection.getLeBeanTransMobel(view);

        // The amount is passed on as a double, and only the success flag reaches the view.
        leBeanTransModel.doTrans(userId, entityId, leBeanNumber, new LeBeanTransModel.LeBeanTransCallback() {
            @Override
            public void transResult(boolean isSuccess) {
                if(mView != null){
                    mView.setTransResult(isSuccess);
                }
            }
        });
    }
}
