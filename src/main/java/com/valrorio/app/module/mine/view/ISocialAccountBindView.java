/*
 * Callbacks for binding and unbinding a social account. Each one passes a success flag together
 * with a UserLoginData.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.login.data.UserLoginData;

public interface ISocialAccountBindView extends FragmentListener.UsualViewOperator {


    /**
     * 解绑结果
     *
     * @param success
     */
    void unBindResult(boolean success, UserLoginData data);

    void bindResult(boolean success, UserLoginData data);
}
