/*
 * Base adapter for record rows that show a name, an amount and a time. Subclasses supply the three
 * values for each item, and fillView writes them into the item_record layout.
 */
package com.valrorio.app.module.mine.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.garvotor.app.customer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 记录列表（乐豆充值、转账、积分）：每行名称、数量与时间
 */
public abstract class RecordAdapter<T> extends QuickAdapter<T> {

    protected abstract String getName(T item);

    protected abstract String getAmount(T item);

    /**
     * Returns the record time in milliseconds since the epoch, which is how new Date(long) reads
     * it.
     */
    protected abstract long getDate(T item);

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_record;
    }

    /**
     * The date is formatted as year-month-day hours:minutes in the device time zone. Views are
     * looked up on every bind rather than cached.
     */
    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, T item) {
        ((TextView) convertView.findViewById(R.id.tv_record_name)).setText(getName(item));
        ((TextView) convertView.findViewById(R.id.tv_record_amount)).setText(getAmount(item));
        ((TextView) convertView.findViewById(R.id.tv_record_date))
                .setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(getDate(item))));
    }
}
