/*
 * Supplies the layout for the message list screen, a title bar over a pull-to-refresh list, with
 * no steps overridden.
 */
package com.valrorio.app.module.index;

import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

/**
 * 消息列表
 */
public class IndexNotifyFragment extends IndexBaseFragment {

    TitleView mTitleView;
    CustomPtrListView mNotifyPtrLv;

    @Override
    public int getLayoutId() {
        return R.layout.index_notify_fragment;
    }
}
