/*
 * Two no-argument callbacks, one for a successful bind and one for a successful unbind. Only
 * success is reported.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface MineWecahtBindView extends FragmentListener.UsualViewOperator {

    /**
     * 绑定微信成功
     */
    void bindSuccess();
    /**
     * 解绑微信成功
     */
    void unBindSuccess();
}
