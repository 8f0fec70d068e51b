/*
 * Renders each pay type as a single line of text. The name is chosen by the item's id, or the
 * item's own config value is used instead.
 */
package com.valrorio.app.module.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.entity.index.IndexPayTypeListData;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.garvotor.app.customer.R;

/**
 * 支付方式列表
 */
public class PayTypeAdapter extends QuickAdapter<IndexPayTypeListData> {

    /** 按支付方式 id 的名称：1 微信，2 支付宝，3 翼支付，4 通联 */
    private static final String[] PAY_TYPE_NAMES = {"", "微信支付", "支付宝支付", "翼支付", "通联支付"};

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_pay_type;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, IndexPayTypeListData item) {
        int id = item.getId();
        ((TextView) convertView).setText(id > 0 && id < PAY_TYPE_NAMES.length ? PAY_TYPE_NAMES[id] : item.getConfigValue());
    }
}
