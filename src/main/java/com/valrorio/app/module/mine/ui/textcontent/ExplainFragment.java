/*
 * A text page titled "说明" that loads its body through a TextContentPresenterImpl keyed by
 * "SELLER_PAYMENT_DESC".
 */
package com.valrorio.app.module.mine.ui.textcontent;

import com.valrorio.app.module.mine.presenter.TextContentPresenter;
import com.valrorio.app.module.mine.presenter.TextContentPresenterImpl;
import com.valrorio.app.module.mine.ui.MineTextContentFragment;
import com.valrorio.app.widget.view.TitleView;

public class ExplainFragment extends MineTextContentFragment {
    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        titleView.setTitleText("说明");
    }

    @Override
    protected TextContentPresenter getPresenter() {
        // The key and the title are the same as in ShopPaymentDescribtionFragment, so the two
        // pages request identical content.
        return new TextContentPresenterImpl("SELLER_PAYMENT_DESC",this);
    }
}
