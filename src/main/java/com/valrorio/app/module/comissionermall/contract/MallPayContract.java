/*
 * Pairs the mall payment presenter, which submits an order request along with a listener, with the
 * view that receives the resulting order info and a success flag.
 */
package com.valrorio.app.module.comissionermall.contract;

import com.valrorio.app.framework.BasePresenter;
import com.valrorio.app.framework.BaseView;
import com.valrorio.app.lib.net.Post;
import com.valrorio.app.module.entity.mine.commissioner.ReqPayOrderInfo;
import com.valrorio.app.module.entity.mine.commissioner.ResPayOrderInfo;

public interface MallPayContract {
    interface Presenter extends BasePresenter {
        void toPay(ReqPayOrderInfo reqPayOrderInfo, Post.FullListener l);
    }
    interface View extends BaseView<Presenter> {
        void payOrderInfo(boolean success, ResPayOrderInfo info);
    }
}
