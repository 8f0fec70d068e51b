/*
 * Shows a web page in this screen's WebView with JavaScript on and the failure view hidden. Its
 * title bar's left button closes the screen, and subclasses open pages through loadUrl.
 */
package com.valrorio.app.module.common.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrorio.app.module.common.base.BaseFragment;
import com.garvotor.app.customer.R;

/**
 * 网页界面：在本界面的 WebView 中打开网址及其中的链接
 */
public class CommonWebFragment extends BaseFragment {

    /** Web UI 相关 */
    protected WebView mRichDetailWebView;

    @Override
    public int getLayoutId() {
        return R.layout.common_web_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setViewVisiable(false, R.id.include_failed_view);
        mRichDetailWebView = getViews(R.id.common_web_webview);
        mRichDetailWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opened by the page inside this WebView rather than
        // handing them to another app.
        mRichDetailWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void setEvent() {

    }

    protected void loadUrl(String url) {
        // Call only after initView has set the WebView.
        mRichDetailWebView.loadUrl(url);
    }
}
