package com.valrorio.app.module.mine.manager;

import com.valrorio.app.util.HtmlBuilder;

/**
 *用结构化思想，分步骤进行UI控制
 * 1、提现说明（总注解 + 0/1/2个分割线，ex:乐分提现跟印信提现/到账需要2小时工作日）
 * 2、输入要提现的数额（数据总览#限额提示）
 * 3、提现说明
 * 4、再次确认 + 立即提现
 */
public interface  IWithdrawals<D> {

    /**
     * Call these setters before canWithdrawals, which checks the input against them.
     */
    void setTotal(double total);

    void setMinLimit(String miniLimit);

    void setTransactionFee(String transactionFee);

    /**
     * 用户输入的提现金额是否可以进行提现操作
     *
     * @param withdrawalsAmount 用户输入
     * @return <li>如果条件满足，返回空字符串;
     *          <li>否则返回“提示用户”信息
     */
    String canWithdrawals(String withdrawalsAmount);

    /**
     *  获取不同业务类型的提现规则
     */
    HtmlBuilder getWithdrawalsRule(D d);
}
