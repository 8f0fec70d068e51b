/*
 * Contract for a view paired with presenter type P. It exposes the toast and dialog operator and
 * shows or hides a loading indicator.
 */
package com.valrorio.app.framework;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * 界面层接口：提供界面的常用操作与加载提示
 */
public interface BaseView<P extends BasePresenter> {
    FragmentListener.UsualViewOperator getUsualViewOperator();

    void showLoading();

    void dismissLoading();
}
