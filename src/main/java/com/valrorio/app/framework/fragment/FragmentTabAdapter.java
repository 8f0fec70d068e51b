/*
 * ViewPager adapter whose pages are fragments held in a given FragmentManager. The adds, attaches
 * and detaches made during one pager update are collected in a single lazily begun transaction,
 * which finishUpdate commits immediately. Detached pages keep their fragment instance and are
 * reattached instead of recreated.
 */
package com.valrorio.app.framework.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 标签页的 ViewPager 适配器：标签页放在宿主界面的子 FragmentManager 中
 */
public class FragmentTabAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private final List<? extends Fragment> mTabs;
    private FragmentTransaction mTransaction;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<? extends Fragment> tabs) {
        mFragmentManager = fragmentManager;
        mTabs = tabs;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment tab = mTabs.get(position);
        // A fragment the manager already knows is only reattached. A new one is added into the
        // pager's container view, which therefore needs an id.
        if (tab.isAdded() || tab.isDetached()) {
            transaction().attach(tab);
        } else {
            transaction().add(container.getId(), tab);
        }
        return tab;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detach keeps the fragment in the manager but drops its view.
        transaction().detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mTransaction != null) {
            // Committing now, not later, makes the fragments' views exist before the pager calls
            // isViewFromObject. The state-loss variant does not throw after the state has been
            // saved.
            mTransaction.commitNowAllowingStateLoss();
            mTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction transaction() {
        if (mTransaction == null) {
            mTransaction = mFragmentManager.beginTransaction();
        }
        return mTransaction;
    }
}
