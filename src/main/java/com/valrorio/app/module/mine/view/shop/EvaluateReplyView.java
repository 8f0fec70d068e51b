/*
 * Callback telling a review reply screen that its reply succeeded.
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface EvaluateReplyView extends FragmentListener.UsualViewOperator {
    void replySuccess();
}
