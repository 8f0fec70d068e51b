/*
 * Base screen fragment that inflates a layout and binds its views with ButterKnife. Once the view
 * exists, it runs a fixed setup order: intent data, initData, title bar, initView, setEvent. It
 * registers with the default EventBus only when a public @Subscribe method is found, and
 * unregisters in onDestroy. It also acts as the view operator for the data listeners, with toasts
 * posted to the UI thread and one lazily built loading dialog that is dismissed when the view is
 * destroyed.
 */
package com.valrorio.app.module.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 界面模板：加载布局、绑定控件、处理 Intent，依次 initData、标题栏、initView、setEvent
 */
public abstract class BaseFragment extends UsualFragment implements FragmentListener.UsualViewOperator {

    protected String TAG = getClass().getSimpleName();

    private View mRootView;
    private Unbinder mUnbinder;
    private TitleView mTitleView;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private ProgressDialog mLoadingDialog;

    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setEvent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that declare an @Subscribe method, such as HomeMainFragment, are registered
        // here; all others are skipped.
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so onDestroyView can release these bindings.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Intent data is handled before initData so subclasses can rely on it there. initTitleView
        // runs even when hasTitleView is false, but the title bar is configured only when
        // hasTitleView returns true.
        handleIntentData(getActivity().getIntent());
        initData();
        mTitleView = initTitleView();
        if (hasTitleView()) {
            configTitleValues(mTitleView);
        }
        initView();
        setEvent();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        // The dialog is dismissed first so it does not outlive the view; unbind then clears the
        // bound view references.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Mirrors the conditional registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * EventBus 只接受有 @Subscribe 方法的对象
     */
    private boolean hasSubscriber() {
        // getMethods returns only public methods, inherited ones included, so a non-public
        // @Subscribe method is not found here.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否配置标题栏
     */
    protected boolean hasTitleView() {
        return false;
    }

    protected TitleView initTitleView() {
        // Looks up R.id.common_title in the root view; the result is null when the layout has no
        // such view.
        return getViews(R.id.common_title);
    }

    /**
     * 配置标题栏：左边按钮关闭界面
     */
    protected void configTitleValues(TitleView titleView) {
        titleView.setOnLeftImageBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 需要登录时打开登录界面
     */
    public void onToLogin() {
        FragmentJumpUtil.toLoginFragment(getUsualFragment());
    }

    public TitleView getTitleView() {
        return mTitleView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViews(int id) {
        // Valid only after onCreateView has set the root view. The cast is unchecked, so a wrong T
        // fails with ClassCastException where the caller assigns the result, and an id that is not
        // present gives null.
        return (T) mRootView.findViewById(id);
    }

    public void setViewVisiable(boolean isVisiable, int id) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        getViews(id).setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    public void setViewEnable(boolean isEnable, int id) {
        getViews(id).setEnabled(isEnable);
    }

    @Override
    public void showToast(final String msg) {
        // The activity is read once. If the fragment is detached, nothing is shown; otherwise the
        // toast is posted to the UI thread so callers on any thread can use it.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is built only while attached to an activity; later calls reuse the same
        // dialog.
        if (mLoadingDialog == null && getActivity() != null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage("加载中...");
        }
        // show() is skipped while the dialog is already showing, so repeated calls during loading
        // give one dialog.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
