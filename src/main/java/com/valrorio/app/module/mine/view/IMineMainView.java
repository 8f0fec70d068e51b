/*
 * A view contract with one callback that carries a success flag and a URL string.
 */
package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * 主页View接口
 */

public interface IMineMainView extends FragmentListener.UsualViewOperator {
    void setYJHCH5Url(boolean success,String url);
}
