package com.valrorio.app.module.common.listener;

/**
 * 带额外数据的请求回调：createObjectListener / createArrayListener 与 {@link ListenerAdapter} 相同，
 * 传入 {@link RebateDataBackListener} 时由它处理 extralData
 */
public class RebateListenerAdapter extends ListenerAdapter {

    private RebateListenerAdapter() {
        super(null, false, null);
    }
}
