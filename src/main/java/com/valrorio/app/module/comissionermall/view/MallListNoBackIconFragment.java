/*
 * Variant of MallListFragment whose only change is hiding the title bar's left image button.
 * newInstance attaches an empty argument bundle.
 */
package com.valrorio.app.module.comissionermall.view;

import android.os.Bundle;
import android.view.View;

import com.valrorio.app.widget.view.TitleView;

/**
 * Description: 提供一个无返回图标的视图容器
 */

public class MallListNoBackIconFragment extends MallListFragment {

    public MallListNoBackIconFragment() {
    }

    public static MallListNoBackIconFragment newInstance() {
        Bundle args = new Bundle();
        MallListNoBackIconFragment fragment = new MallListNoBackIconFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
        // This runs after super so that the parent's title setup cannot show the button again.
        titleView.getLeftImageBtn().setVisibility(View.GONE);
    }
}
