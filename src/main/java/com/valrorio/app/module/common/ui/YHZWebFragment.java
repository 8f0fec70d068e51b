/*
 * Hosts a WebView that loads the configured YHZ page and exposes a JavaScript bridge named Native
 * to it. When the page cannot be shown, it displays a failure panel with a status-specific tip
 * instead. initView binds the views and configures the WebView, setEvent wires the page and chrome
 * callbacks, and onStart loads the URL only when nothing is shown yet or the failure panel is up.
 * The page callbacks share the m_IsLoadResource flag and mCurUrl, which decide whether a finished
 * page counts as failed and whether Back navigates web history. The inner bridge registers with
 * EventBus when created and is unregistered in onDestroyView. It pushes the login user id and
 * token into the page only for pages on the configured site.
 */
package com.valrorio.app.module.common.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.home.ui.TabBarController;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.util.LoginUtils;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页界面，加载 YHZ 页面并提供 js 交互
 */
public class YHZWebFragment extends BaseFragment {

    /** 当前的URL */
    protected String m_strDetailUrl = ApplicationData.getInstance().mUrlYHZ;

    /** 当前URL下的标题 */
    private String m_strTitle = "";

    /** 是否已加载过页面资源 */
    protected boolean m_IsLoadResource = false;

    /** Web UI 相关 */
    protected WebView mRichDetailWebView;

    /** 加载失败界面 相关 */
    private View mWapLoadFailedView;

    /**
     * Tip text inside the failure panel, chosen by showFailedView from a status code.
     */
    private TextView m_tvWapLoadFailedTip;
    /**
     * Tab bar owner handed in by newIns; when it is null, setTabBarHidden ignores the page's
     * request.
     */
    private TabBarController mController;
    /** js 交互对象，随界面注销 */
    private YHZclass mYHZclass;

    public final static String INTENT_EXTRA_URL = "INTENT_EXTRA_URL";
    public final static String INTENT_EXTRA_TITLE = "INTENT_EXTRA_TITLE";

    /**
     * Factory that keeps the controller so page scripts can hide or show the tab bar through the
     * bridge.
     */
    public static YHZWebFragment newIns(TabBarController controller) {
        YHZWebFragment webFragment = new YHZWebFragment();
        webFragment.mController = controller;
        return webFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_web_fragment;
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }
    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    /**
     * Shows the web view and loads m_strDetailUrl. A null or empty URL instead shows the failure
     * panel with 501, which selects the check-the-URL tip.
     */
    protected void onFirstShowed() {
        if (m_strDetailUrl != null && !(m_strDetailUrl).isEmpty()) {
            mRichDetailWebView.setVisibility(View.VISIBLE);
            mWapLoadFailedView.setVisibility(View.GONE);
            mRichDetailWebView.loadUrl(m_strDetailUrl);
        } else {
            showFailedView(501);
        }
    }

    /**
     * Replaces the current URL and goes through onFirstShowed, so the same empty-URL check
     * applies.
     */
    protected void loadUrl(String strDetailUrl) {
        m_strDetailUrl = strDetailUrl;
        onFirstShowed();
    }

    /**
     * Hides the web view and picks a tip. 404 gives under construction, 500 and 502 give contact
     * the server admin, and 501 gives check the URL. Anything else, such as the -1 used by the
     * page callbacks, gives check the address or network.
     */
    protected void showFailedView(int status_code) {
        mRichDetailWebView.setVisibility(View.GONE);
        mWapLoadFailedView.setVisibility(View.VISIBLE);
        switch (status_code) {
            case 404:
                m_tvWapLoadFailedTip.setText("正在建设中...");
                break;
            case 500:
            case 502:
                m_tvWapLoadFailedTip.setText("请与 Web服务器的管理员联系");
                break;
            case 501:
                m_tvWapLoadFailedTip.setText("请检查URL是否正确！");
                break;
            default:
                m_tvWapLoadFailedTip.setText("请确认网址是否正确，或检查是否为联网状态！");
                break;
        }
    }

    @Override
    protected void initData() {
        // Cleared so a finished page counts as failed unless onLoadResource fired first. Within
        // this class only initData clears it, so once any resource has loaded, later failed pages
        // no longer show the panel.
        m_IsLoadResource = false;
    }

    @Override
    protected void initView() {
        // AQuery looks views up by id in the fragment's root view; the web view must be bound here
        // before initWebView configures it.
        AQuery viewHolder = new AQuery(getView());

        mRichDetailWebView = viewHolder
                .id(R.id.common_web_webview)
                .getWebView();

        mWapLoadFailedView = viewHolder
                .id(R.id.include_failed_view)
                .getView();
        // The failure panel starts hidden; only showFailedView reveals it.
        mWapLoadFailedView.setVisibility(View.GONE);
        m_tvWapLoadFailedTip = viewHolder
                .id(R.id.common_emty_view_text)
                .getTextView();
        m_tvWapLoadFailedTip.setText("正在建设中...");

        viewHolder
                .id(R.id.common_title_left_btn_back)
                .visibility(View.VISIBLE);

        getTitleView().setTitleText(m_strTitle);

        initWebView();
    }

    private void initWebView() {
        // Clears the cache, disk files included, before the settings below apply; together with
        // LOAD_NO_CACHE, pages come from the network.
        mRichDetailWebView.clearCache(true);
        mRichDetailWebView.reload();

        mRichDetailWebView.getSettings().setDomStorageEnabled(true);
        mRichDetailWebView.getSettings().setAppCacheEnabled(false);

        mRichDetailWebView.getSettings().setAllowFileAccess(true);
        mRichDetailWebView.getSettings().setAllowContentAccess(true);
        mRichDetailWebView.getSettings().setDatabaseEnabled(true);
        mRichDetailWebView.getSettings().setSavePassword(true);
        mRichDetailWebView.getSettings().setSaveFormData(true);

        mRichDetailWebView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        mRichDetailWebView.getSettings().setLoadsImagesAutomatically(true);// 图片加载自动加载
        mRichDetailWebView.getSettings().setJavaScriptEnabled(true);

        try {
            // setPageCacheCapacity is looked up by reflection and called with 5. The two
            // multiple-window settings share this try block, so a missing method or a failed call
            // skips them as well.
            mRichDetailWebView.getSettings()
                    .getClass().getMethod("setPageCacheCapacity", int.class)
                    .invoke(mRichDetailWebView.getSettings(), 5); // 通过反射设置页面缓存数量
            mRichDetailWebView.getSettings()
                    .setSupportMultipleWindows(true);
            mRichDetailWebView.getSettings()
                    .setJavaScriptCanOpenWindowsAutomatically(true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // These file-URL access settings exist from API 16, hence the version check; both are set
        // to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mRichDetailWebView.getSettings()
                    .setAllowFileAccessFromFileURLs(false);
            mRichDetailWebView.getSettings()
                    .setAllowUniversalAccessFromFileURLs(false);
        }

        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 对于5.0以上的系统，允许 https 页面中加载部分 http 资源
            mRichDetailWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // support zoom
        mRichDetailWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        mRichDetailWebView.getSettings().setDisplayZoomControls(false);
        // Lets the page's viewport meta tag set the layout width.
        mRichDetailWebView.getSettings().setUseWideViewPort(true);

        // 不使用缓存
        mRichDetailWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Page scripts reach this object as window.Native. Its constructor also registers it with
        // EventBus, which onDestroyView undoes.
        mYHZclass = new YHZclass();
        mRichDetailWebView.addJavascriptInterface(mYHZclass, "Native");
    }
    @Override
    protected void setEvent() {
        mRichDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress 100 closes the loading dialog opened in onPageStarted.
                if (newProgress == 100) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Prompts appear as a toast and are cancelled. Returning true stops the WebView
                // from showing its own dialog, so the script's prompt() yields null.
                showToast(message);
                result.cancel();
                return true;
            }
        });

        mRichDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loading dialog; onPageFinished or progress 100
                // dismisses it.
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                Log.d("PageFinished", "url：" + url);
                // Kept so onKeyDown can tell whether the index page is showing.
                mCurUrl = url;
                dismissLoadingDialog();

                // A page that finished without a single onLoadResource call is treated as failed
                // and gets the generic tip.
                if (!m_IsLoadResource) {
                    view.stopLoading();
                    showFailedView(-1);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Any resource load marks the page as having content, which keeps the failure
                // panel away in onPageFinished and onReceivedError.
                m_IsLoadResource = true;

                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Loading stops on every reported error, but the failure panel appears only while
                // no resource has loaded yet.
                view.stopLoading();
                if (!m_IsLoadResource) {
                    view.stopLoading();
                    showFailedView(-1);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时不继续加载
            }
        });

        new AQuery(getView())
                .id(R.id.common_title_left_btn_back)
                .clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title back button closes this fragment.
                        finish();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // 返回界面时保留网页的浏览位置，未加载或加载失败时才加载
        if (mRichDetailWebView.getUrl() == null || mWapLoadFailedView.getVisibility() == View.VISIBLE) {
            loadUrl();
        }
    }

    /**
     * Reloads whatever URL m_strDetailUrl currently holds.
     */
    protected void loadUrl() {
        loadUrl(m_strDetailUrl);
    }

    @Override
    public void onDestroyView() {
        // Stops EventBus from delivering login events to the bridge after the fragment's views are
        // gone.
        EventBus.getDefault().unregister(mYHZclass);
        super.onDestroyView();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 不在首页且网页可后退时，返回键用于网页后退
        if (KeyEvent.KEYCODE_BACK == keyCode && !mIndexUrl.equals(mCurUrl) && mRichDetailWebView.canGoBack()) {
            mRichDetailWebView.goBack();
            return true;
        }
        // Returning false leaves Back to the caller's own handling.
        return false;
    }

    /**
     * Index page address, computed once at construction as the initial URL plus the hash route
     * "#/". Later loadUrl calls do not change it.
     */
    private String mIndexUrl = m_strDetailUrl + "#/";
    /**
     * Last finished page URL; empty until the first onPageFinished.
     */
    private String mCurUrl = "";

    /**
     * 判断网页地址是否与当前配置的 YHZ 页面属于同一站点
     */
    private boolean isDetailSite(String url) {
        // Same-site check applied before credentials go to the page. Hosts must match ignoring
        // case, and ports must be equal, with -1 meaning no explicit port.
        if (url == null || m_strDetailUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(m_strDetailUrl);
        String host = base.getHost();
        if (host == null || !host.equalsIgnoreCase(page.getHost()) || base.getPort() != page.getPort()) {
            return false;
        }
        String scheme = page.getScheme();
        // The page scheme must equal the base scheme or be https. For example, a base using http
        // and a page using https on the same host, both without explicit ports, passes. Adding
        // port 8080 to the page fails, because 8080 differs from -1.
        return scheme != null && (scheme.equalsIgnoreCase(base.getScheme()) || scheme.equalsIgnoreCase("https"));
    }

    /**
     * js 交互对象（public：EventBus 在 JVM 上只能调用可访问类的订阅方法）
     */
    public class YHZclass{
        /**
         * Registering here means the bridge receives login events as soon as initWebView creates
         * it.
         */
        public YHZclass(){
            EventBus.getDefault().register(this);
        }
        @JavascriptInterface
        public void getNeedUserLogin() {
            FragmentJumpUtil.toLoginFragment(getUsualFragment());
        }

        @JavascriptInterface
        public void getMinePage() {
            // A page request simply closes this fragment.
            finish();
        }
        @JavascriptInterface
        public void getConsume() {
            // Only posts an event asking for the home index; this fragment does not switch tabs
            // itself.
            EventBus.getDefault().post(new DataEvent.OnShowHomeIndexFragmentEvent());
        }

        @JavascriptInterface
        public void setUserVerified(){
            FragmentJumpUtil.toRealNameAuth(getActivity());
        }

        @JavascriptInterface
        public void getUserInfoData() {
            // The page receives the answer asynchronously through appJs.setLoginUserInfo, not as a
            // return value.
            setUserInfoData();
        }

        @JavascriptInterface
        public void clearUserInfo() {
            // Logs out with extra user data cleared, then announces it. This bridge's own
            // OnLoginInvaildEvent subscriber also receives that event and pushes the login info to
            // the page again.
            boolean IsClearUserInfo = true;//是否清除 附加的用户数据
            LoginUtils.logout(IsClearUserInfo);
            EventBus.getDefault().post(new DataEvent.OnLoginInvaildEvent(IsClearUserInfo));
        }
        private void setUserInfoData() {
            // Bridge calls arrive on the WebView's JavaScript thread, not the UI thread, so all
            // WebView access, including reading the URL, is posted to the UI thread.
            mRichDetailWebView.post(new Runnable() {
                @Override
                public void run() {
                    final StringBuilder scriptString = new StringBuilder();
                    // Id and token go out only when logged in and the current page passes
                    // isDetailSite. Otherwise both arguments are empty, producing
                    // appJs.setLoginUserInfo('','').
                    boolean isLogin = LoginModel.getInstance().isLogin()
                            && isDetailSite(mRichDetailWebView.getUrl());
                    scriptString.append("javascript:appJs.setLoginUserInfo('")
                            .append(isLogin ? ApplicationData.getInstance().getLoginUserId():"").append("','")
                            .append(isLogin ? ApplicationData.getInstance().getToken():"").append("')");

                    // evaluateJavascript exists from API 19. Older versions run the same script as
                    // a javascript: URL, which returns no result.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        mRichDetailWebView.loadUrl(scriptString.toString());
                    } else {
                        mRichDetailWebView.evaluateJavascript(scriptString.toString(), new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                Log.d(TAG, "onReceiveValue>>>" + s);
                            }
                        });
                    }
                }
            });
        }

        /**
         * Login and login-invalid events both re-send the login info, so the page follows every
         * change in login state.
         */
        @Subscribe
        public void onEvent(DataEvent.OnLoginEvent event) {
            setUserInfoData();
        }
        @Subscribe
        public void onEvent(DataEvent.OnLoginInvaildEvent event) {
            setUserInfoData();
        }

        @JavascriptInterface
        public void setTabBarHidden(String paramStr) {
            Log.d(TAG, paramStr);
            try {
                // Expects a JSON object such as {"hidden":true}. Malformed JSON, or a missing or
                // non-boolean hidden key, raises JSONException and shows a parameter-error toast.
                JSONObject paramObj = new JSONObject(paramStr);
                // With no controller the key is never read, so only malformed JSON produces the
                // toast.
                if(mController != null){
                    boolean hidden = paramObj.getBoolean("hidden");
                    mController.setTabBarHidden(hidden);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("参数错误");
            }
        }

    }
}
