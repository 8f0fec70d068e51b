/*
 * Recharges the user's phone with a card number and password typed into two fields. setEvent wires
 * the confirm button, so initView must run first to assign mConfirmBtn. On tap, the inputs are
 * checked for emptiness, a loading dialog is shown, and YingTeXunSDK.recharge is called with the
 * stored user mobile plus the card and password. Both SDK callbacks post to the fragment's
 * Handler, which shows a toast and dismisses the dialog.
 */
package com.valrorio.app.module.tao;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.widget.view.TitleView;
import com.talsalia.yingtexun.entity.RechargeEntity;
import com.talsalia.yingtexun.utils.ITSCallback;
import com.talsalia.yingtexun.utils.YingTeXunSDK;
import com.garvotor.app.customer.R;

/**
 * 话费充值,输入卡号密码充值
 */
public class PhoneRechargeFragment extends BaseFragment {
	/**
	 * 充值卡号输入框
	 */
	private EditText mInputCardEdit;
	/**
	 * 充值密码
	 */
	private EditText mInputPwdEdit;
	/**
	 * 充值按钮
	 */
	private Button mConfirmBtn;
	@Override
	public int getLayoutId() {
		return R.layout.phone_rechager_fragment;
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
		mInputCardEdit = (EditText) getViews(R.id.fragment_recharge_idcard_edit);
		mInputPwdEdit = (EditText) getViews(R.id.fragment_recharge_pwd_edit);
		mConfirmBtn = (Button) getViews(R.id.fragmetn_recharge_btn);
	}

	@Override
	protected void setEvent() {
		mConfirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isEmpty shows its own prompt toast, so nothing else is needed when it returns
				// true.
				if(!isEmpty()) {
					showLoadingDialog();
					// The phone to credit comes from StorageUtil, not from any input on this
					// screen.
					YingTeXunSDK.recharge(StorageUtil.getUserMobile(), getCard(), getPwd(), new ITSCallback<RechargeEntity>() {
						@Override
						public void result(RechargeEntity data) {
							// UI work is posted to the Handler rather than run directly, because
							// the callback thread is not assumed to be the UI thread.
							handler.post(new Runnable() {
								@Override
								public void run() {
									// The returned entity is not inspected; any result callback
									// counts as success.
									showToast("充值成功");		dismissLoadingDialog();
								}
							});

						}

						@Override
						public void error(String msg) {
							handler.post(new Runnable() {
								@Override
								public void run() {
									// The SDK's error message is discarded and a fixed failure
									// toast is shown.
									showToast("充值失败");	dismissLoadingDialog();
								}
							});

						}
					});
				}
			}
		});
	}
	
	/**
	 * Returns true if either field is empty. The card is checked first, so at most one prompt
	 * appears, e.g. both empty gives only the card prompt.
	 */
	private boolean isEmpty() {
		boolean isEmpty =false;
		if(TextUtils.isEmpty(getCard())) {
			showToast("请输入卡号"); isEmpty=true;
		} else if(TextUtils.isEmpty(getPwd())) {
			showToast("请输入密码"); isEmpty=true;
		}
		
		return isEmpty;
	}
	
	private String getCard() {
		return mInputCardEdit.getText().toString();
	}
	
	public String getPwd() {
		return mInputPwdEdit.getText().toString();
	}

	@Override
	protected TitleView initTitleView() {
		return (TitleView) getViews(R.id.common_title);
	}
	/**
	 * 修改ui
	 */
	private Handler handler = new Handler();
}
