/*
 * Wraps one row view and caches its child views by id, so repeated lookups on a recycled row skip
 * findViewById. Each setter finds the child through findView, applies one change and returns this,
 * so calls chain in a single expression, as the mall list adapter does.
 */
package com.valrorio.app.module.comissionermall;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.app.util.GlideUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViewHolder {
    private View contentView;
    /**
     * Keyed by view id. ConcurrentHashMap rejects null values, so an id missing from the layout
     * makes put throw NullPointerException.
     */
    private Map<Integer, View> mCache;
    public ViewHolder(View view) {
        this.contentView = view;
        mCache = new ConcurrentHashMap<>();
    }
    // 查找过的子控件按 id 缓存
    public <V extends View> V findView(@IdRes int id) {
        // The cast is unchecked, so a view of the wrong type surfaces as a ClassCastException at
        // the caller's assignment, e.g. TextView tv = findView(id).
        V v;
        if (mCache.containsKey(id)) {
            v = (V) mCache.get(id);
        } else {
            v = (V) contentView.findViewById(id);
            mCache.put(id, v);
        }
        return v;
    }
    public ViewHolder setText(@IdRes int viewId, String content) {
        // Failures from a missing or mistyped view are caught and printed, so the chain continues.
        // setVisible and setClick have no such guard and let the same failures propagate.
        try {
            TextView tv = findView(viewId);
            tv.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    public ViewHolder setTextColor(@IdRes int viewId, int color){
        try {
            TextView tv = findView(viewId);
            // color is a color resource id, resolved through the view's resources rather than used
            // directly as an ARGB value.
            tv.setTextColor(tv.getResources().getColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    public ViewHolder setImage(@IdRes int viewId, String url){
        try {
            ImageView iv = findView(viewId);
            GlideUtil.loadImg(contentView.getContext(), url, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    public ViewHolder setImage(@IdRes int viewId, @DrawableRes int id){
        try {
            ImageView iv = findView(viewId);
            iv.setImageResource(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    public ViewHolder setVisible(@IdRes int viewId, int visibility){
        View v = findView(viewId);
        v.setVisibility(visibility);
        return this;
    }
    public ViewHolder setClick(@IdRes int viewId, View.OnClickListener l){
        View v = findView(viewId);
        v.setOnClickListener(l);
        return this;
    }
    public ViewHolder setRootViewClick(View.OnClickListener l) {
        contentView.setOnClickListener(l);
        return this;
    }
}
