/*
 * Generic host activity that shows one UsualFragment, chosen by the class name in the launching
 * Intent. It forwards key presses to that fragment and routes activity results to whichever
 * fragment registered through setResultFragment. Callers build the Intent with createIntent, and
 * onCreate instantiates the named fragment into the content view, reusing the restored one after
 * recreation.
 */
package com.valrorio.app.framework;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.valrorio.app.framework.fragment.UsualFragment;

/**
 * 界面容器：显示 Intent 指定的界面，把按键交给它，把界面结果交给登记了结果的界面
 */
public class FrameActivity extends Activity {

    /** 要显示的界面的类名 */
    public static final String EXTRA_FRAGMENT = "fragment";

    private UsualFragment mFragment;
    private UsualFragment mResultFragment;

    /**
     * Reuses the caller's Intent so its extras travel along; the Intent is modified in place and
     * returned.
     */
    public static Intent createIntent(Context context, String fragmentClassName, Intent intent) {
        intent.setClass(context, FrameActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClassName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the framework restores the fragment itself, so a new one is
        // added only when none is found; adding it every time would stack two.
        mFragment = (UsualFragment) getFragmentManager().findFragmentById(android.R.id.content);
        if (mFragment == null) {
            mFragment = createFragment();
            getFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commit();
        }
    }

    protected UsualFragment createFragment() {
        return (UsualFragment) Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT));
    }

    public void setResultFragment(UsualFragment fragment) {
        mResultFragment = fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment handles the key first; the default handling, such as back closing the
        // activity, runs only when the fragment returns false.
        return mFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the last registered fragment; with none registered they are dropped.
        if (mResultFragment != null) {
            mResultFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
