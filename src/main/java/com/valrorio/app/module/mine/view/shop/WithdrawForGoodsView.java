package com.valrorio.app.module.mine.view.shop;

/**
 * Two overloads; the second also carries a message to show with the transfer result.
 */
public interface WithdrawForGoodsView extends IView {

    /**
     * 设置转入提款账户的结果
     * @param result  true:　转入成功　｜ false:转入失败
     */
    void setWithdrawResult(boolean result);

    /**
     * 设置转入提款账户的结果
     * @param result  true:　转入成功　｜ false:转入失败
     * @param msg 转入结果提示消息
     */
    void setWithdrawResult(boolean result, String msg);
}
