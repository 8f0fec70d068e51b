/*
 * A withdrawal page contract that receives withdrawal info along with a success flag and is told
 * when a withdrawal succeeds. WithdrawalsBankView extends it.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.mine.ResMineWithdrawalsInfo;

/**
 * 提现页面View
 */

public interface WithdrawalsView extends FragmentListener.UsualViewOperator {
    void setWithdrawalsInfo(boolean isSuccess, ResMineWithdrawalsInfo data);

    /**
     * 提现成功
     */
    void withdrawalsSuccess();
}
