package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * 银行卡管理View接口
 */

public interface BankCardView extends FragmentListener.UsualViewOperator, IdCardView {

    /**
     * 删除成功
     */
    void deleteSuccess();

    /**
     * 设置默认成功。
     */
    void setDefaultSuccess();
}
