package com.valrorio.app.module.mine.ui;

import android.view.KeyEvent;

import com.valrorio.app.module.common.ui.YHZWebFragment;

/**
 * 我的云剪相册
 */
public class MineYJXCFragment extends YHZWebFragment {

    /**
     * Back first steps through the web history. Only when there is no page to return to does the
     * parent decide; other keys go straight to the parent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyHandle;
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
}
