/*
 * Base screen that shows one block of text fetched by a subclass's presenter. initView looks up
 * the text view and then calls getContent on getPresenter(), and the presenter answers through
 * setContent.
 */
package com.valrorio.app.module.mine.ui;

import android.widget.TextView;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mine.presenter.TextContentPresenter;
import com.valrorio.app.module.mine.view.TextContentView;
import com.garvotor.app.customer.R;

/**
 * 文字内容页面：子类给出标题和取内容的 presenter
 */
public abstract class MineTextContentFragment extends BaseFragment implements TextContentView {

    private TextView mContentTv;

    protected abstract TextContentPresenter getPresenter();

    @Override
    public int getLayoutId() {
        return R.layout.mine_text_content_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The view has to be found before getContent is called, because setContent writes into
        // mContentTv.
        mContentTv = getViews(R.id.mine_text_content);
        getPresenter().getContent();
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void setContent(String content) {
        mContentTv.setText(content);
    }
}
