/*
 * Extends PtrView, typed with ResSaleSuggestShopListData, and adds its own callback for a loaded
 * ResUserProfile instead of extending MineProfileView.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.ptr.PtrView;
import com.valrorio.app.module.entity.mine.ResSaleSuggestShopListData;
import com.valrorio.app.module.entity.mine.ResUserProfile;

public interface MineSuggestedShopView  extends PtrView<ResSaleSuggestShopListData> {
    void loadProfileSuccess(ResUserProfile profile);
}
