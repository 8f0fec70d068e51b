/*
 * Declares the view and presenter pair for LeBean transfers. The presenter fetches customer info
 * by customer code, fetches the transfer description and performs a transfer between two user ids.
 * Each request reports back through the matching view setter, with a success flag. Every presenter
 * method takes the view operator as an argument instead of holding one.
 */
package com.valrorio.app.module.mine.contract;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BasePresenter;
import com.valrorio.app.module.common.base.BaseView;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.entity.mine.shop.ResCustomerInfo;

/**
 * 乐豆相关操作Contract
 */
public interface LeBeanContract {

    /**
     * Each setter receives the outcome of one presenter request, so a false flag may come with
     * null or partial data.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 设置客户信息
         */
        void setCustomerInfo(boolean isSuccess, ResCustomerInfo customerInfo);

        /**
         * 设置转账说明
         */
        void setTransDescriptionResult(boolean isSuccess, ConfigData configData);

        /**
         * 设置转账信息转换结果
         * @param isSuccess
         */
        void setTransResult(boolean isSuccess);
    }

    /**
     * The usrCusCode passed to getCustomerInfo selects which customer is loaded; money is the
     * transfer amount as a double.
     */
    interface Presenter extends BasePresenter{
        /**
         * 获取客户
         * @param view
         */
        void getCustomerInfo(FragmentListener.UsualViewOperator view, String usrCusCode);

        /**
         * 获取转账说明
         */
        void getTransDescription(FragmentListener.UsualViewOperator view);

        /**
         * 乐豆转转账
         * @param view
         * @param usrId
         * @param toUsrId
         * @param money
         */
        void doTrans(FragmentListener.UsualViewOperator view, String usrId, String toUsrId, double money);
    }
}
