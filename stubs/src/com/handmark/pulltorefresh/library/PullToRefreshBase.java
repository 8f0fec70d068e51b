package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the PullToRefresh library (com.handmark.pulltorefresh, not served by a registry):
 * a layout that wraps the refreshable view, takes the children of its XML tag into that view, and
 * reports a pull past the view's top or bottom edge to the listeners as its mode allows (ptr:ptrMode
 * in XML, as in the library). It draws no header animation.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        mMode = Mode.values()[a.getInt(R.styleable.PullToRefresh_ptrMode, mMode.ordinal())];
        a.recycle();
        mRefreshableView = createRefreshableView(context);
        // As in the library, the refreshable view sits in a frame, which can also hold its empty view.
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(wrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /** Children from XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing) {
            float dy = event.getY() - mDownY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                boolean fromStart = dy > 0;
                if (fromStart ? mMode.allowsStart() && !mRefreshableView.canScrollVertically(-1)
                        : mMode.allowsEnd() && !mRefreshableView.canScrollVertically(1)) {
                    refresh(fromStart);
                }
            }
        }
        return false;
    }

    private void refresh(boolean fromStart) {
        mRefreshing = true;
        if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        } else if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }
}
