/*
 * Supplies HomeMainFragment as this activity's fragment through createFragment, a new instance on
 * each call.
 */
package com.valrorio.app.module.home.ui;

import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.framework.fragment.UsualFragment;

/**
 * 启动界面：显示首页
 */
public class HomeActivity extends FrameActivity {
    @Override
    protected UsualFragment createFragment() {
        return new HomeMainFragment();
    }
}
