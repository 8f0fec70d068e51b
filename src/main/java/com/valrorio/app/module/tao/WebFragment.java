/*
 * Web screen that loads an address given in the Intent. handleIntentData reads the address and an
 * optional title. initView sets the title, hides the failure view and enables JavaScript and DOM
 * storage. setEvent installs a WebViewClient that forwards to the overridable hooks and then loads
 * the address. Subclasses can change loading through shouldOverrideUrlLoading and follow finished
 * pages through setCurrentUrl.
 */
package com.valrorio.app.module.tao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrorio.app.module.common.base.BaseFragment;
import com.garvotor.app.customer.R;

/**
 * 网页界面：加载 Intent 中的网址（webcontent），标题为 title
 */
public class WebFragment extends BaseFragment {

    protected WebView mWebView;

    /** 标题 */
    protected String m_strTitle = "";

    /** 要加载的网址 */
    private String mWebUrl;

    @Override
    public int getLayoutId() {
        return R.layout.common_web_fragment;
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        mWebUrl = intent.getStringExtra("webcontent");
        // Without a title extra, the title stays as the empty default.
        if (intent.hasExtra("title")) {
            m_strTitle = intent.getStringExtra("title");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initView() {
        getTitleView().setTitleText(m_strTitle);
        setViewVisiable(false, R.id.include_failed_view);
        mWebView = getViews(R.id.common_web_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    protected void setEvent() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebFragment.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setCurrentUrl(url);
            }
        });
        loadUrl();
    }

    /**
     * 界面打开时加载网址
     */
    protected void loadUrl() {
        loadUrl(mWebUrl);
    }

    protected void loadUrl(String url) {
        // A null or empty address is skipped, so the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 设置网址，界面已创建时立即加载
     */
    public void setWebUrl(String url) {
        mWebUrl = url;
        // Before initView the view is null, so the address is only stored here; setEvent loads it
        // later through loadUrl().
        if (mWebView != null) {
            loadUrl(url);
        }
    }

    /**
     * 返回 true 时网页不加载该网址
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every address itself.
        return false;
    }

    /**
     * 网页加载完成时的网址
     */
    public void setCurrentUrl(String url) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and returns true to consume the key. With no
        // history it returns false, so the caller handles back.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
