/*
 * Callback contract through which a screen receives the detail data of a merchant's reply to a
 * review.
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.mine.ResMineEvaluateDetailData;

public interface EvaluateDetailView extends FragmentListener.UsualViewOperator {

    /**
     * 设置商家回复评论详情数据
     * @param data 商家回复评论详情数据
     */
    void setDetailData(ResMineEvaluateDetailData data);
}
