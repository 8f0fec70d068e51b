/*
 * Holds a list of items for an AdapterView and builds each row from a layout and a fill method
 * supplied by the subclass. setDatas and addDatas change the list and then notify the view.
 * getView inflates a row only when no recycled view is passed in, then hands the row to fillView.
 */
package com.valrorio.appbase.famework.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：子类给出行布局并填充每一行
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    /**
     * Items are copied into this adapter's own list, so later changes to a passed-in list are not
     * seen here.
     */
    private final List<T> mDatas = new ArrayList<>();

    @LayoutRes
    protected abstract int getLayoutRes(int viewType);

    protected abstract void fillView(int position, View convertView, ViewGroup parent, T item);

    /** 替换全部数据 */
    public void setDatas(List<T> datas) {
        mDatas.clear();
        // Clearing first and then reusing addDatas gives a single notify. Passing null leaves the
        // list empty.
        addDatas(datas);
    }

    /** 在末尾追加数据 */
    public void addDatas(List<T> datas) {
        // A null list adds nothing but still triggers a notify.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its old contents, so fillView must set every field the row shows.
        if (convertView == null) {
            // With attachToRoot false, the parent's layout params still apply, but the AdapterView
            // adds the row itself.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(getLayoutRes(getItemViewType(position)), parent, false);
        }
        fillView(position, convertView, parent, getItem(position));
        return convertView;
    }
}
