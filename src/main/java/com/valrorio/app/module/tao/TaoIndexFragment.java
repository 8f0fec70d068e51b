/*
 * Hosts the shop home page inside the WebFragment web view, adding a dial button and a personal
 * center button to the title bar. configTitleValues stores both buttons, and setEvent later
 * attaches listeners to them, so that order is required. Page loading goes through loadPage, which
 * loads the stored content only once until a login-invalid event sets reload again, and through
 * loadUrl, which posts credentials as a form for the auto-login address. mCurUrl, updated by
 * setCurrentUrl, lets the back key walk web history except on the index page. Links with schemes
 * other than http or https are handed to other apps.
 */
package com.valrorio.app.module.tao;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.util.request.RequestTao;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

import org.greenrobot.eventbus.Subscribe;

/**
 * 淘商城首页
 */
public class TaoIndexFragment extends WebFragment implements View.OnClickListener {
	/**
	 * Arguments are an empty Bundle; nothing is passed in.
	 */
	public static TaoIndexFragment newInstance() {
		Bundle args = new Bundle();
		TaoIndexFragment fragment = new TaoIndexFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	protected void initData() {
		super.initData();
		// Set after super.initData so these values replace the base ones; mIndexUrl is what
		// onKeyDown compares against.
		mIndexUrl = "http://shop.example/";
		m_strTitle = "淘商城";
	}
	
	@Override
	protected void configTitleValues(TitleView title) {
		// Unlike PersonCenterFragment, super is not called, so only the styling here applies.
		title.setBackgroundColor(getResources().getColor(R.color.tao_primary_color));
		title.getTitleTextView().setTextColor(getResources().getColor(R.color.text_white));
		title.getBottomLineView().setVisibility(View.GONE);
		// Kept in fields because setEvent needs them, and they would be null if setEvent ran
		// before this.
		callImg = title.getLeftImageBtn();
		callImg.setVisibility(View.VISIBLE);
		callImg.setImageResource(R.drawable.rebate_tao_icon_1);
		
		personImg = title.getRightImageBtn();
		personImg.setVisibility(View.VISIBLE);
		personImg.setImageResource(R.drawable.rebate_tao_icon_2);
	}
	
	@Override
	protected void setEvent() {
		super.setEvent();
		callImg.setOnClickListener(this);
		personImg.setOnClickListener(this);
	}
	/**
	 * 拨号按钮
	 */
	private ImageView callImg;
	/**
	 * 个人中心按钮
	 */
	private ImageView personImg;
	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		if(id == callImg.getId()) {
			Intent intent = new Intent();
			// Opens the dial screen by class name within the app's package, with no compile-time
			// reference to that class.
			intent.setClassName(getActivity(), "com.talsalia.yingtexun.BackDialActivity");
			startActivity(intent);
		} else if(id == personImg.getId()) {
			startFrameActivity(PersonCenterFragment.class);
		}
		
	}
	
	/**
	 * Does nothing; pages are loaded through loadPage and loadUrl(String).
	 */
	protected void loadUrl() {
	}
	/**
	 * 当前显示的URL
	 */
	private String mCurUrl;
	/**
	 * 首页的地址
	 */
	private String mIndexUrl;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed only off the index page with history available. On the index page
			// it returns false, leaving the key to the host.
			if(!mIndexUrl.equals(mCurUrl) && mWebView.canGoBack()) {
				mWebView.goBack();
				result = true;
			}
		}
		return result;
	}
	/**
	 * 没有加载过页面为true
	 */
	private boolean reload = true;
	
	public void loadPage() {
		// reload starts true, so the first call loads the stored content and later calls do
		// nothing until onEvent resets it.
		if(reload) {
			super.setWebUrl(StorageUtil.getHttpContent());
			reload = false;
		}
	}
	
	public void loadPage(boolean isLocal) {
		// A true argument reloads through loadUrl regardless of reload; false does nothing.
		if(isLocal) {
			loadUrl(StorageUtil.getHttpContent());
		}
	}
	
	@Override
	protected void loadUrl(String url) {
		// 自动登录的账号密码以表单提交，不进网址
		if (RequestTao.AUTO_LOGIN_URL.equals(url)) {
			// The form is built from the stored mobile and shop password.
			mWebView.postUrl(url, RequestTao.getAutoLoginForm(StorageUtil.getUserMobile(), StorageUtil.getTaoPwd()));
		} else {
			super.loadUrl(url);
		}
	}
	
	@Subscribe
	public void onEvent(DataEvent.OnLoginInvaildEvent event) {
		// Forces the next loadPage call to load the content again.
		reload = true;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		boolean result=false;

		// Example: a tel: link fails both prefix checks and is offered to other apps.
		if (!url.startsWith("http://") && !url.startsWith("https://") ){
			 
			 try {
				 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				 intent.addCategory(Intent.CATEGORY_BROWSABLE);
				 // Clearing the component lets any app that handles the link's scheme resolve it.
				 intent.setComponent(null);
					getActivity().startActivity(intent); 
					result = true;
			 } catch (NullPointerException | ActivityNotFoundException e){
				 e.printStackTrace();
				 result = super.shouldOverrideUrlLoading(view, url);
			 }
		 }
		 else{
			 // Returning false lets the WebView load http and https pages itself.
			 result = false;
		 }
		 
		 return result; 

	}
	
	@Override
	public void setCurrentUrl(String curUrl) {
		// Recorded so onKeyDown can tell when the index page is showing.
		mCurUrl = curUrl;	
	}
}
