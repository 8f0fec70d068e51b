/*
 * Home screen with four tabs in a ViewPager and a row of equal-width radio buttons built from the
 * tab titles; the radio group and the pager keep each other in step. Selecting the Tao mall tab
 * logs in to it when the app user is logged in, then loads its page. An EventBus event switches to
 * the home index tab, and key presses go to the current tab. Tabs may also hide the tab bar from
 * any thread.
 */
package com.valrorio.app.module.home.ui;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrorio.app.framework.fragment.FragmentTabAdapter;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.comissionermall.view.MallListNoBackIconFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.ui.YHZWebFragment;
import com.valrorio.app.module.index.IndexMainFragment;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.tao.TaoIndexFragment;
import com.valrorio.app.module.tao.utils.TaoLoginCallback;
import com.valrorio.app.module.tao.utils.TaoShopUtils;
import com.valrorio.app.util.event.DataEvent;
import com.garvotor.app.customer.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：底部标签切换各个标签页，标签栏可由标签页隐藏
 */
public class HomeMainFragment extends BaseFragment implements TabBarController {

    ViewPager mPager;
    RadioGroup mRgTabs;
    View mGroupTabBar;

    /**
     * Parallel lists: the title at index i belongs to the tab at index i, and that index is also
     * the position of its radio button and pager page.
     */
    private final List<UsualFragment> mTabs = new ArrayList<>();
    private final List<String> mTabTitles = new ArrayList<>();
    /**
     * Kept so page changes and the login callback can recognise and reload the Tao tab.
     */
    private TaoIndexFragment mTaoTab;
    private IndexMainFragment mIndexTab;

    @Override
    public int getLayoutId() {
        return R.layout.home_main_fragment;
    }

    @Override
    protected void initData() {
        // The order here fixes tab positions: YHZ is 0, the Tao mall 1, the mall 2 and the home
        // index 3. YHZ is given this fragment as its TabBarController.
        addTab("YHZ", YHZWebFragment.newIns(this));
        addTab("淘商城", mTaoTab = TaoIndexFragment.newInstance());
        addTab("商城", MallListNoBackIconFragment.newInstance());
        addTab("首页", mIndexTab = new IndexMainFragment());
    }

    private void addTab(String title, UsualFragment tab) {
        mTabTitles.add(title);
        mTabs.add(tab);
    }

    @Override
    protected void initView() {
        for (String title : mTabTitles) {
            RadioButton tabButton = new RadioButton(getActivity());
            tabButton.setText(title);
            tabButton.setButtonDrawable(null);
            tabButton.setGravity(Gravity.CENTER);
            tabButton.setTextColor(getResources().getColorStateList(R.color.home_tab_text, null));
            // Width 0 with weight 1 splits the row evenly, a quarter each for four tabs.
            mRgTabs.addView(tabButton, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // A limit equal to the tab count keeps every tab page alive while another is shown.
        mPager.setOffscreenPageLimit(mTabs.size());
        mPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), mTabs));
        ((RadioButton) mRgTabs.getChildAt(0)).setChecked(true);
    }

    @Override
    protected void setEvent() {
        mRgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its position by child index and jumps there without
                // animation. The two listeners do not loop: selecting the current page again does
                // not fire onPageSelected, and checking an already-checked button does not fire
                // onCheckedChanged.
                mPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mRgTabs.getChildAt(position)).setChecked(true);
                // Login is tried each time the Tao tab is selected, not just the first time.
                if (mTabs.get(position) == mTaoTab) {
                    loginTaoShop();
                }
            }
        });
    }

    /**
     * 已登录时登录回拨与淘商城，成功后加载商城页面
     */
    private void loginTaoShop() {
        // When the app user is not logged in, nothing happens and the Tao page is not loaded here.
        if (LoginModel.getInstance().isLogin()) {
            TaoShopUtils.getInstance().login(new TaoLoginCallback() {
                @Override
                public void loginSuccess() {
                    mTaoTab.loadPage();
                }

                @Override
                public void loginError(String msg) {
                    // showToast posts to the UI thread, so the thread of this callback does not
                    // matter.
                    showToast(msg);
                }
            });
        }
    }

    /**
     * 网页（YHZ 的 getConsume）要求显示首页标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.OnShowHomeIndexFragmentEvent event) {
        // indexOf gives position 3. The page change then checks the matching radio button through
        // onPageSelected.
        mPager.setCurrentItem(mTabs.indexOf(mIndexTab), false);
    }

    /**
     * 按键交给当前的标签页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The pager position indexes mTabs directly, since the adapter is built from the same
        // list.
        return mTabs.get(mPager.getCurrentItem()).onKeyDown(keyCode, event);
    }

    /**
     * 可在任意线程调用（网页的 js 交互）
     */
    @Override
    public void setTabBarHidden(final boolean hidden) {
        // The view is captured in a final local for the Runnable; post queues the visibility
        // change on the main thread.
        final View tabBar = mGroupTabBar;
        tabBar.post(new Runnable() {
            @Override
            public void run() {
                tabBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
        });
    }
}
