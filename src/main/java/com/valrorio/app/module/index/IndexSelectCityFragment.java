/*
 * Supplies the layout for the city picker: a title bar, a search box, a pull-to-refresh city list
 * and a letter side bar. Every base step stays empty.
 */
package com.valrorio.app.module.index;

import android.widget.EditText;

import com.valrorio.app.widget.view.SideBar;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

/**
 * 选择城市：搜索框、城市列表与字母索引条
 */
public class IndexSelectCityFragment extends IndexBaseFragment {

    TitleView mTitleView;
    EditText mSearchEdit;
    CustomPtrListView mCityLv;
    SideBar mSlideBar;

    @Override
    public int getLayoutId() {
        return R.layout.index_select_city_fragment;
    }
}
