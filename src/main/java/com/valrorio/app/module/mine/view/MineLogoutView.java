/*
 * A single callback telling the view that logout succeeded. ModifyProfileView also extends this
 * interface.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface MineLogoutView extends FragmentListener.UsualViewOperator {

    /**
     * 退出登录成功
     */
    void logoutSuccess();
}
