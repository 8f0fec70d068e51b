/*
 * Submits a LeBean transfer from one user id to another and reports only whether it succeeded. The
 * response is parsed with no body type (Void), so the callback receives a single success flag.
 */
package com.valrorio.app.module.mine.model.impl;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.mine.model.LeBeanTransModel;
import com.valrorio.app.util.request.Request;

public class LeBeanTransModelImpl implements LeBeanTransModel {

    private FragmentListener.UsualViewOperator mView;

    public LeBeanTransModelImpl(FragmentListener.UsualViewOperator view) {
        mView = view;
    }

    @Override
    public void doTrans(String fromuserId, final String touserId, double leBeanCount, final LeBeanTransCallback callback) {
        // String.valueOf on a double always gives a decimal form, so a count of 5 is sent as
        // "5.0".
        Request.getSellerLeBeanTransfer(fromuserId,touserId, String.valueOf(leBeanCount),
                ListenerAdapter.createObjectListener(Void.class, new UsualDataBackListener<Void>(mView) {
                    @Override
                    protected void onComplete(boolean isSuccess, Void data) {
                        if (callback != null) {
                            callback.transResult(isSuccess);
                        }

                    }
                })
        );
    }
}
