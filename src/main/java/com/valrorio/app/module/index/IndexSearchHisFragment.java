/*
 * Supplies the layout for the merchant search screen, with a search box, a history list and a
 * clear button, and wires only the back button to close the screen.
 */
package com.valrorio.app.module.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valrorio.app.widget.view.ptrview.CustomPtrListView;
import com.garvotor.app.customer.R;

/**
 * 搜索商家：搜索框与搜索历史
 */
public class IndexSearchHisFragment extends IndexBaseFragment {

    View mStatusBar;
    ImageButton mBackBtn;
    EditText mSearchEdit;
    TextView mSearchTitle;
    CustomPtrListView mSearchHisListView;
    TextView mClearBtn;

    @Override
    public int getLayoutId() {
        return R.layout.index_search_his_fragment;
    }

    @Override
    protected void setEvent() {
        finishOnClick(mBackBtn);
    }
}
