/*
 * View callbacks that receive a pay type list and pay info, each with a success flag, on top of
 * the usual fragment view operations.
 */
package com.valrorio.app.module.index.view;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.index.IndexPayInfoData;
import com.valrorio.app.module.entity.index.IndexPayTypeListData;

import java.util.List;

public interface I_IndexPayView extends FragmentListener.UsualViewOperator {

    void setPayTypeDatas(boolean isSuccess, List<IndexPayTypeListData> typeDatas);

    void setPayInfoDatas(boolean isSuccess, IndexPayInfoData data);


}
