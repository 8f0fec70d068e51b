/*
 * A text page titled "关于" that loads its body through a TextContentPresenterImpl created with the
 * content key "ABOUT_US".
 */
package com.valrorio.app.module.mine.ui.textcontent;

import com.valrorio.app.module.mine.presenter.TextContentPresenter;
import com.valrorio.app.module.mine.presenter.TextContentPresenterImpl;
import com.valrorio.app.module.mine.ui.MineTextContentFragment;
import com.valrorio.app.widget.view.TitleView;

public class AboutFragment extends MineTextContentFragment {
    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        titleView.setTitleText("关于");
    }

    @Override
    protected TextContentPresenter getPresenter() {
        // Each call builds a new presenter and passes this fragment as its second argument.
        return new TextContentPresenterImpl("ABOUT_US",this);
    }
}
