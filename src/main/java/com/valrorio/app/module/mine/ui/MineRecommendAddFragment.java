/*
 * Screen where the user enters a phone number to add as a recommendation. The button handler
 * checks the number locally and passes valid input to the presenter, which answers through
 * showLoading, dismissLoading and addSuccess. On success the host activity's result becomes
 * RESULT_OK and the screen closes, so a caller that used startForResult can react. The presenter
 * is created with the fragment and detached in onDestroy.
 */
package com.valrorio.app.module.mine.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mine.contract.RecommendAddContract;
import com.valrorio.app.module.mine.contract.impl.RecommendAddContractPresenter;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * 推荐
 */
public class MineRecommendAddFragment extends BaseFragment implements RecommendAddContract.View{

    @BindView(R.id.edt_recommend_phone)
    EditText mEdtPhone;

    private RecommendAddContract.Presenter mPresenter = new RecommendAddContractPresenter(this);

    public static void startForResult(UsualFragment from, UsualFragment.OnActivityResultListener l) {
        // Opens this fragment in a frame activity with request code 0x001, then registers l on the
        // calling fragment as the receiver of the result.
        from.startFrameActivityForResult(MineRecommendAddFragment.class, 0x001);
        from.setResultListener(l);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_recommend_add;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void configTitleValues(TitleView titleView) {
        super.configTitleValues(titleView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    private String getPhone() {
        return mEdtPhone.getText().toString();
    }

    @OnClick(R.id.btn_add_recommend)
    public void addRecommend() {
        String strPhone = getPhone();
        // Empty text is rejected first. After that a value passes only with exactly 11 characters
        // and a leading "1": for example "13912345678" passes, while "1391234567" (10 characters)
        // or "23912345678" fails.
        if(TextUtils.isEmpty(strPhone)) {
            showToast("手机号未输入！");
        } else if(strPhone.length() != 11 || !strPhone.startsWith("1")) {
            showToast("手机号错误！");
        } else {
            mPresenter.addRecommend(strPhone);
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void addSuccess() {
        // The result is set before finish so that the starter sees RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
