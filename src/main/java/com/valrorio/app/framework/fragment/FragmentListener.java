/*
 * Groups fragment callback interfaces; UsualViewOperator covers showing a toast and showing or
 * dismissing a loading dialog.
 */
package com.valrorio.app.framework.fragment;

/**
 * 界面回调接口
 */
public interface FragmentListener {

    /**
     * 界面的常用操作：提示、加载框
     */
    interface UsualViewOperator {

        void showToast(String msg);

        void showLoadingDialog();

        void dismissLoadingDialog();
    }
}
