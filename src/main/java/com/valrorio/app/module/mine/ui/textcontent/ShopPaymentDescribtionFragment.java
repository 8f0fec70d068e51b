/*
 * A text page titled "说明" that builds a TextContentPresenterImpl with the content key
 * "SELLER_PAYMENT_DESC".
 */
package com.valrorio.app.module.mine.ui.textcontent;

import com.valrorio.app.module.mine.presenter.TextContentPresenter;
import com.valrorio.app.module.mine.presenter.TextContentPresenterImpl;
import com.valrorio.app.module.mine.ui.MineTextContentFragment;
import com.valrorio.app.widget.view.TitleView;

/**
 *商家收款说明
 */
public class ShopPaymentDescribtionFragment extends MineTextContentFragment {
    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        titleView.setTitleText("说明");
    }

    @Override
    protected TextContentPresenter getPresenter() {
        // Each call returns a new presenter with this fragment as its second argument, and the key
        // matches ExplainFragment's.
        return new TextContentPresenterImpl("SELLER_PAYMENT_DESC",this);
    }
}
