/*
 * Callback contract for a bank card check screen, which receives the check result as a
 * ResBankCardInfo.
 */
package com.valrorio.app.module.mine.view.bank;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.ResBankCardInfo;

public interface BankCardCheckView extends FragmentListener.UsualViewOperator {

    /**
     * 检测成功
     * @param data 检测结果数据
     */
    void checkSuccess(ResBankCardInfo data);
}
