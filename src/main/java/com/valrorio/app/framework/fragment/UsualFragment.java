/*
 * Base fragment for screens hosted in FrameActivity. It opens other screens in new FrameActivity
 * instances, optionally for a result. Results flow through one OnActivityResultListener: the host
 * passes its next result to the fragment registered with registerForResult, and that fragment
 * hands it to the listener set by setResultListener. Subclasses may override onKeyDown to take
 * keys before the host does.
 */
package com.valrorio.app.framework.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.view.KeyEvent;

import com.valrorio.app.framework.FrameActivity;
import com.valrorio.app.util.FragmentJumpUtil;

/**
 * 界面的基类：在界面容器 FrameActivity 中显示，处理打开界面、界面结果与按键
 */
public abstract class UsualFragment extends Fragment {

    /**
     * 界面结果的监听
     */
    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Only one listener is kept; setting another replaces it, so the latest request's handler
     * wins.
     */
    private OnActivityResultListener mResultListener;

    public UsualFragment getUsualFragment() {
        return this;
    }

    public void startFrameActivity(Class<?> fragmentClass) {
        startFrameActivity(fragmentClass, new Intent());
    }

    /**
     * 在新的容器中打开界面，intent 的附加数据交给该界面的 handleIntentData
     */
    public void startFrameActivity(Class<?> fragmentClass, Intent intent) {
        FragmentJumpUtil.toFragment(getActivity(), fragmentClass, intent);
    }

    /**
     * 打开界面并由本界面接收它的结果（见 setResultListener）
     */
    public void startFrameActivityForResult(Class<?> fragmentClass, int requestCode) {
        startFrameActivityForResult(fragmentClass, new Intent(), requestCode);
    }

    /**
     * 同上，intent 的附加数据交给该界面的 handleIntentData
     */
    public void startFrameActivityForResult(Class<?> fragmentClass, Intent intent, int requestCode) {
        // Registers before starting because the host activity, not this fragment, launches the
        // request, and its result must be routed back here.
        registerForResult();
        // Launched from the activity, so the result arrives in FrameActivity.onActivityResult,
        // which forwards it to the registered fragment.
        getActivity().startActivityForResult(
                FrameActivity.createIntent(getActivity(), fragmentClass.getName(), intent), requestCode);
    }

    public void setResultListener(OnActivityResultListener listener) {
        mResultListener = listener;
    }

    /**
     * 由本界面接收宿主的下一个界面结果，如 SDK 自己启动的界面的结果
     */
    public void registerForResult() {
        ((FrameActivity) getActivity()).setResultFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a listener the result is ignored.
        if (mResultListener != null) {
            mResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 处理打开界面时的 Intent，在 initData 之前调用
     */
    protected void handleIntentData(Intent intent) {
    }

    /**
     * 按键事件，返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // By default every key is left to the host activity.
        return false;
    }

    /**
     * 关闭界面所在的容器
     */
    public void finish() {
        getActivity().finish();
    }
}
