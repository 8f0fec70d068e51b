/*
 * Fragment whose only behaviour is returning the fragment_test layout id from getLayoutId; its
 * event, data and view setup overrides all do nothing.
 */
package com.valrorio.app.module.test;

import com.valrorio.app.module.common.base.BaseFragment;
import com.garvotor.app.customer.R;

public class TestFragment extends BaseFragment {
    @Override
    protected void setEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
