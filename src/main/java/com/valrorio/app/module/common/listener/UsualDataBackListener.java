/*
 * Default OnDataBackListener that can show a loading dialog on start and keeps the parsed data
 * from setData. On setResult it dismisses the dialog and calls onComplete with that data. On
 * failure it shows the error text instead and calls onComplete with null. Each of the three UI
 * steps can be turned off, and a null view turns all of them off.
 */
package com.valrorio.app.module.common.listener;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.lib.net.NetData;

/**
 * 常用的数据回调：请求时显示加载框，返回时关闭，失败时提示错误信息
 */
public abstract class UsualDataBackListener<T> implements OnDataBackListener<T> {

    private final FragmentListener.UsualViewOperator mView;
    private final boolean mShowLoadingOnStart;
    private final boolean mToastOnFailed;
    private final boolean mDismissLoadingOnResult;
    /**
     * Holds the value from setData until setResult, so setData must be called first.
     */
    private T mData;

    /**
     * @param view 可为 null
     */
    public UsualDataBackListener(FragmentListener.UsualViewOperator view) {
        // All three UI steps are on.
        this(view, true, true, true);
    }

    /**
     * @param showLoadingOnStart     开始时显示加载框
     * @param toastOnFailed          失败时提示错误信息
     * @param dismissLoadingOnResult 返回时关闭加载框
     */
    public UsualDataBackListener(FragmentListener.UsualViewOperator view, boolean showLoadingOnStart,
                                 boolean toastOnFailed, boolean dismissLoadingOnResult) {
        mView = view;
        mShowLoadingOnStart = showLoadingOnStart;
        mToastOnFailed = toastOnFailed;
        mDismissLoadingOnResult = dismissLoadingOnResult;
    }

    /**
     * 请求完成，失败时 data 为 null
     */
    protected abstract void onComplete(boolean isSuccess, T data);

    @Override
    public void onStart() {
        if (mShowLoadingOnStart && mView != null) {
            mView.showLoadingDialog();
        }
    }

    @Override
    public void setData(T data) {
        mData = data;
    }

    @Override
    public void setResult(NetData result) {
        // The dialog is dismissed before onComplete runs, so a dialog opened from onComplete is
        // not closed straight away.
        if (mDismissLoadingOnResult && mView != null) {
            mView.dismissLoadingDialog();
        }
        if (result.isSuccess()) {
            onComplete(true, mData);
        } else {
            // onFailed runs before onComplete(false, null). A subclass that overrides it, such as
            // the listener in ConfigDataUtl, replaces the toast.
            onFailed(result);
            onComplete(false, null);
        }
    }

    public void onFailed(NetData result) {
        if (mToastOnFailed && mView != null) {
            mView.showToast(result.getErrMsg());
        }
    }

    /**
     * 额外数据（如分页信息），默认不处理
     */
    public void extralData(String extralData) {
    }
}
