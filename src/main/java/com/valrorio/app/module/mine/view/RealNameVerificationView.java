package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * 实名认证View接口
 */

public interface RealNameVerificationView extends FragmentListener.UsualViewOperator {

    /**
     * 验证成功
     * @param msg 验证结果提示。
     */
    void verificationSuccess(String msg);

}
