/*
 * Callback reporting a delete click with its view, list position and item data.
 */
package com.valrorio.app.module.mine.ui.intf;

import android.view.View;

/**
 * 点击删除按钮回调
 *
 */
public interface OnDeleteViewClickListener<T> {
    void onDeleteClick(View view, int position, T data);
}
