/*
 * Pairs the mall goods page presenter, which requests goods by id and requests payment info, with
 * the view that receives each result together with a success flag.
 */
package com.valrorio.app.module.comissionermall.contract;

import com.valrorio.app.framework.BasePresenter;
import com.valrorio.app.framework.BaseView;
import com.valrorio.app.module.entity.mine.commissioner.ResMallGoodsInfo;
import com.valrorio.app.module.entity.mine.commissioner.ResMallPayInfo;

public interface CommissionerMallIndexContract {
    interface Presenter extends BasePresenter {
        void getGoods(long id);
        void getPayInfo();
    }
    interface View extends BaseView<Presenter> {
        void setGoodsInfo(boolean success, ResMallGoodsInfo info);
        void setGoodsPayInfo(boolean success,ResMallPayInfo info);
    }
}
