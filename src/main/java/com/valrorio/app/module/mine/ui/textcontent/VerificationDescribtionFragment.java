/*
 * A text page titled "说明" that requests its body through a TextContentPresenterImpl keyed by
 * "USER_AUTH_DESC".
 */
package com.valrorio.app.module.mine.ui.textcontent;

import com.valrorio.app.module.mine.presenter.TextContentPresenter;
import com.valrorio.app.module.mine.presenter.TextContentPresenterImpl;
import com.valrorio.app.module.mine.ui.MineTextContentFragment;
import com.valrorio.app.widget.view.TitleView;

/**
 * 实名认证说明
 */
public class VerificationDescribtionFragment extends MineTextContentFragment {

    @Override
    protected TextContentPresenter getPresenter() {
        // Each call creates a new presenter, and this fragment is passed as its second argument.
        return new TextContentPresenterImpl("USER_AUTH_DESC",this);
    }


    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        titleView.setTitleText("说明");
    }
}
