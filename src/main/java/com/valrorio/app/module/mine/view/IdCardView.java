/*
 * A view contract that receives ID card data as a ResIdCardData. BankCardView also extends it.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.mine.ResIdCardData;

public interface IdCardView extends FragmentListener.UsualViewOperator {

    void setIdCardData(ResIdCardData data);

}
