/*
 * Base for the index screens. initData, initView and setEvent are empty, so each subclass
 * overrides only the steps it uses. hasTitleView is decided by the layout itself, and
 * finishOnClick gives any view a close action.
 */
package com.valrorio.app.module.index;

import android.view.View;

import com.valrorio.app.module.common.base.BaseFragment;
import com.garvotor.app.customer.R;

/**
 * 首页模块的界面：没有数据要加载；布局中有标题栏时由它的左边按钮关闭界面
 */
abstract class IndexBaseFragment extends BaseFragment {

    /**
     * True only when getViews finds a view with id common_title in the layout, so a screen without
     * that view reports no title bar.
     */
    @Override
    protected boolean hasTitleView() {
        return getViews(R.id.common_title) != null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setEvent() {
    }

    /**
     * 点击该控件关闭界面
     */
    protected void finishOnClick(View view) {
        // Each call replaces any click listener already set on the view, and a null view throws
        // here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
