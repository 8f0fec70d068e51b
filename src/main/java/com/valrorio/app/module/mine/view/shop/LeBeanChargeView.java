package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.entity.mine.shop.ResRechargeInfo;

/**
 * View for recharging LeBeans. Both methods take isMore: true selects tiered discounts by balance
 * range, false a single flat price.
 */
public interface LeBeanChargeView extends FragmentListener.UsualViewOperator {

    /**
     * 设置乐豆充值规则
     * @param isMore  true:　根据不同的余额范围，可促使获得不同的折扣
     *                false: 索性一口价
     * @param rule   充值规则属性
     */
    void setRechargeDescription(boolean isMore, ConfigData rule);

    /**
     * 设置充值信息
     * @param isMore 是否是根据不同的余额范围获得不同折扣的充值方式
     * @param info  乐豆充值信息
     */
    void setRechargeInfo(boolean isMore, ResRechargeInfo info);
}
