/*
 * Combines the profile-loading and logout callbacks with getters that supply the nickname and area
 * id. It also adds a callback for a failed update submission.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * 个人信息管理View接口
 */

public interface ModifyProfileView extends FragmentListener.UsualViewOperator,
        MineProfileView, MineLogoutView {

    /**
     * 获取昵称
     * @return 昵称
     */
    String getNickName();

    String getAreaId();

    /**
     * 提交修改失败
     */
    void onUpdateFailure();
}
