/*
 * A withdrawal view that also receives bank card data as a ResBankCardData.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.module.entity.mine.ResBankCardData;

public interface WithdrawalsBankView extends WithdrawalsView {
    void setBankCardData(ResBankCardData data);
}
