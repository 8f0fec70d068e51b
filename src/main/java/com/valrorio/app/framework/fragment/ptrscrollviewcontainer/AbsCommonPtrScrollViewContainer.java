/*
 * Abstract base fragment for screens whose content sits in a pull-to-refresh ScrollView, held in
 * the package-visible field mPtrScv.
 */
package com.valrorio.app.framework.fragment.ptrscrollviewcontainer;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.valrorio.app.module.common.base.BaseFragment;

/**
 * 内容放在下拉刷新 ScrollView（common_base_ptr_scv）中的界面
 */
public abstract class AbsCommonPtrScrollViewContainer extends BaseFragment {
    PullToRefreshScrollView mPtrScv;
}
