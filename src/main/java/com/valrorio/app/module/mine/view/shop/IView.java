package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * 基础的视图接口
 */
public interface IView extends FragmentListener.UsualViewOperator {
}
