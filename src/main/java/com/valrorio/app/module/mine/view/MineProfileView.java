/*
 * Receives a loaded ResUserProfile through one callback. ModifyProfileView extends it, and
 * MineSuggestedShopView declares the same method on its own.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.entity.mine.ResUserProfile;

/**
 * 我的个人信息View
 */

public interface MineProfileView extends FragmentListener.UsualViewOperator {


    void loadProfileSuccess(ResUserProfile profile);
}
