/*
 * Web screen that reuses the common web fragment and sets its own title. When events are set up,
 * it asks the main presenter for the page address, and the presenter's answer comes back through
 * setYJHCH5Url. The back key walks the web view's history before it leaves the screen.
 */
package com.valrorio.app.module.mine.ui;

import android.view.KeyEvent;

import com.valrorio.app.module.common.ui.CommonWebFragment;
import com.valrorio.app.module.mine.presenter.IMineMainPresenter;
import com.valrorio.app.module.mine.presenter.impl.MineMainPresenter;
import com.valrorio.app.module.mine.view.IMineMainView;
import com.valrorio.app.widget.view.TitleView;

/**
 * 我的云剪相册
 */
public class MineYJXCFragment extends CommonWebFragment implements IMineMainView {

    private IMineMainPresenter mMainPresenter = new MineMainPresenter(this);

    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        titleView.setTitleText("云剪相册");
    }

    @Override
    protected void setEvent() {
        mMainPresenter.getYJXCH5Url();
    }

    @Override
    public void setYJHCH5Url(boolean success, String url) {
        // On failure nothing is loaded and no message is shown.
        if (success) {
            loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyHandle;
        // Back goes one page back while the web view has history. Otherwise, and for every other
        // key, the parent decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRichDetailWebView.canGoBack()) {
                mRichDetailWebView.goBack();
                isKeyHandle = true;
            } else {
                isKeyHandle = super.onKeyDown(keyCode, event);
            }
        } else  {
            isKeyHandle = super.onKeyDown(keyCode, event);
        }
        return isKeyHandle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMainPresenter.detach();
    }
}
