/*
 * Shows the personal center screen: a tinted title bar, a row of menu icons and four text fields
 * for the user's phone, inviter phone, agent status and commission. Each onStart asks mPresenter
 * for fresh data, and the fragment receives results through the PersonCenterView callbacks, where
 * success fills the text fields and error leaves them as they are. Menu taps all go through
 * onClick, which picks a helper by view id. The recharge icon opens PhoneRechargeFragment, and
 * every other icon opens WebFragment with Intent extras naming the page address, a flag and the
 * header title.
 */
package com.valrorio.app.module.tao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.PersonCenterInfo;
import com.valrorio.app.module.tao.utils.PersonCenterImpl;
import com.valrorio.app.module.tao.utils.PersonCenterModel;
import com.valrorio.app.module.tao.utils.PersonCenterView;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.view.TitleView;
import com.garvotor.app.customer.R;

/**
 * Implements PersonCenterView so the presenter, built with this fragment, has a target for success
 * and error.
 */
public class PersonCenterFragment extends BaseFragment 
	implements View.OnClickListener, PersonCenterView {
	/**
	 * 手机号
	 */
	private TextView mPhoneTv;
	/**
	 * 邀请人手机
	 */
	private TextView mInvitePhoneTv;
	/**
	 * 代理状态
	 */
	private TextView mIsAgentsTv;
	/**
	 * 当前的佣金
	 */
	private TextView mCommissionTv;
	/**
	 * 个人中心信息获取
	 */
	private PersonCenterModel mPresenter = new PersonCenterImpl(this);
	
	@Override
	public int getLayoutId() {
		return R.layout.tao_person_center_fragment;
	}

	@Override
	protected boolean hasTitleView() {
		return true;
	}

	@Override
	protected void configTitleValues(TitleView title) {
		// Base styling runs first, then the shop color, white title text, back icon and hidden
		// divider override it.
		super.configTitleValues(title);
		title.setBackgroundColor(getResources().getColor(R.color.tao_primary_color));
		title.getTitleTextView().setTextColor(getResources().getColor(R.color.text_white));
		title.getLeftImageBtn().setImageResource(R.drawable.rebate_public_back3);
		title.getBottomLineView().setVisibility(View.GONE);
	}
	
	@Override
	protected TitleView initTitleView() {
		// The title bar is found by the common_title id in the layout, so that layout must contain
		// it.
		return (TitleView) getViews(R.id.common_title);
	}

	@Override
	protected void initData() {
		
	}
	
	@Override
	protected void initView() {
		// All seven icons share this fragment as listener, and onClick tells them apart by view
		// id.
		getViews(R.id.img_menu_team).setOnClickListener(this);
		getViews(R.id.img_menu_order).setOnClickListener(this);
		getViews(R.id.img_menu_proxy).setOnClickListener(this);
		getViews(R.id.img_menu_history).setOnClickListener(this);
		getViews(R.id.img_menu_withdraw).setOnClickListener(this);
		getViews(R.id.img_menu_charge).setOnClickListener(this);
		getViews(R.id.img_recharge).setOnClickListener(this);
	}

	@Override
	protected void setEvent() {
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		// Ids outside the seven registered icons fall to default and do nothing.
		switch(id) {
		case R.id.img_recharge:
			toPhoneRecharge();
			break;
		case R.id.img_menu_team:
			toMyTeam();
			break;
		case R.id.img_menu_order:
			toMyOrder();
			break;
		case R.id.img_menu_proxy:
			toProxyCenter();
			break;
		case R.id.img_menu_history:
			toCommissionHistory();
			break;
		case R.id.img_menu_withdraw:
			toCommissioinWithdraw();
			break;
		case R.id.img_menu_charge:
			toCharge();
			break;
		default:
			break;
		}
		
	}
	/**
	 * 手机充值
	 */
	private void toPhoneRecharge() {
		FragmentJumpUtil.toFragment(getActivity(), PhoneRechargeFragment.class);
	}
	/**
	 * 我的团队
	 */
	private void toMyTeam() {
		// The Intent is used only to carry extras, handed to FragmentJumpUtil with WebFragment:
		// webcontent holds the page address, iselse is set true and title is the header text. The
		// next five helpers repeat this pattern with a different page and title.
		Intent intent = new Intent();
		intent.putExtra("webcontent", "http://shop.example/index.php/user/myteam");
		intent.putExtra("iselse", true);
		intent.putExtra("title", "我的团队");
		FragmentJumpUtil.toFragment(getActivity(), WebFragment.class, intent);
	}
	/**
	 * 我的订单
	 */
	private void toMyOrder() {
		Intent intent = new Intent();
		intent.putExtra("iselse", true);
		intent.putExtra("title", "我的订单");
		intent.putExtra("webcontent", "http://shop.example/index.php/user/myorder");
		FragmentJumpUtil.toFragment(getActivity(), WebFragment.class, intent);
	}
	/**
	 * 代理中心
	 */
	private void toProxyCenter() {
		Intent intent = new Intent();
		intent.putExtra("iselse", true);
		intent.putExtra("webcontent", "http://shop.example/index.php/user/agent");
		intent.putExtra("title", "代理中心");
		FragmentJumpUtil.toFragment(getActivity(), WebFragment.class, intent);
	}
	/**
	 * 佣金记录
	 */
	private void toCommissionHistory() {
		Intent intent = new Intent();
		intent.putExtra("iselse", true);
		intent.putExtra("webcontent", "http://shop.example/index.php/user/commissionFlowlog");
		intent.putExtra("title", "佣金记录");
		FragmentJumpUtil.toFragment(getActivity(), WebFragment.class, intent);
	}
	/**
	 * 佣金提现
	 */
	private void toCommissioinWithdraw() {
		Intent intent = new Intent();
		intent.putExtra("iselse", true);
		intent.putExtra("webcontent", "http://shop.example/index.php/user/commissionUp");
		intent.putExtra("title", "佣金提现");
		FragmentJumpUtil.toFragment(getActivity(), WebFragment.class, intent);
	}
	/**
	 * 兑换话费
	 */
	private void toCharge() {
		Intent intent = new Intent();
		intent.putExtra("iselse", true);
		intent.putExtra("webcontent", "http://shop.example/index.php/user/exchangebill");
		intent.putExtra("title", "兑换话费");
		FragmentJumpUtil.toFragment(getActivity(), WebFragment.class, intent);
	}
	@Override
	public void success(PersonCenterInfo info) {
		// Views are looked up here rather than in initView, so the four TextView fields stay null
		// until the first success arrives.
		mPhoneTv = (TextView) getViews(R.id.tv_phone_value);
		mPhoneTv.setText(info.getPhone());
		
		mInvitePhoneTv = (TextView) getViews(R.id.tv_invite_phone_value);
		mInvitePhoneTv.setText(info.getInvite_phone());
		
		mIsAgentsTv = (TextView) getViews(R.id.tv_proxy_stats_value);
		// The agent status string is shown exactly as received, with no mapping to a label.
		mIsAgentsTv.setText(info.getIs_agents());
		
		mCommissionTv = (TextView) getViews(R.id.tv_amount_value);
		// The buycash value fills the commission field.
		mCommissionTv.setText(info.getBuycash());
	}

	@Override
	public void error() {
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Requesting here rather than in initData means the info is fetched again each time the
		// fragment starts, for example after returning from a menu screen.
		mPresenter.toGetCenterInfo();
	}

}
