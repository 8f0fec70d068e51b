/*
 * Shows whether the logged-in user's WeChat account is bound and lets an unbound user start
 * binding. initData asks the profile presenter for the profile, and loadProfileSuccess hands it to
 * refreshSocialAccountView, which sets the row text and its tap behaviour. Tapping an unbound row
 * starts a login through UmengLoginUtil, and the login's success callback sends the returned ids
 * and nickname to the bind presenter. bindResult and unBindResult store the returned login data in
 * LoginModel and redraw the row from it.
 */
package com.valrorio.app.module.mine.ui;

import android.view.View;

import butterknife.BindView;

import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.entity.mine.ResUserProfile;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.module.mine.presenter.ISocialAccountBindPresenter;
import com.valrorio.app.module.mine.presenter.MineProfilePresenter;
import com.valrorio.app.module.mine.presenter.MineProfilePresenterImpl;
import com.valrorio.app.module.mine.presenter.impl.SocialAccountBindPresenterImpl;
import com.valrorio.app.module.mine.view.ISocialAccountBindView;
import com.valrorio.app.module.mine.view.MineProfileView;
import com.valrorio.app.util.UmengLoginUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.dialog.SelfAlertDialogHelper;
import com.valrorio.app.widget.view.TitleView;
import com.valrorio.app.widget.view.lineview.LineViewText;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garvotor.app.customer.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 社交账号信息
 */
public class MineSocialAccountFragment extends BaseFragment implements MineProfileView, ISocialAccountBindView{

    @BindView(R.id.social_wechat)
    LineViewText mLnvWeChat;

    /**
     * Both presenters receive this fragment as their view when they are constructed.
     */
    private MineProfilePresenter mMineProfilePresenter = new MineProfilePresenterImpl(this);
    private ISocialAccountBindPresenter mBindPresenter = new SocialAccountBindPresenterImpl(this);

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_social_account_fragment;
    }

    @Override
    protected void initData() {
        mMineProfilePresenter.getUserProfile();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    private void refreshSocialAccountView(final UserLoginData loginData) {
        if (null != loginData) {
            // The label and the tap check both read the same captured loginData. A row drawn for a
            // bound account therefore gets a listener that does nothing when tapped.
            String strIsBind = loginData.isIsBindWeChat() ? "已绑定" : "未绑定";
            mLnvWeChat.setText(strIsBind);
            mLnvWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!loginData.isIsBindWeChat()){
                        toBindWeChat();
                        EventBus.getDefault().post(new DataEvent.OnToUpdataUserProfileEvent());  //刷新用户个人信息，账号信息
                    }
                }
            });
        } else {
            // With no data, the previous listener is replaced by one that does nothing, so a tap
            // cannot act on older data. The row text is left as it was.
            mLnvWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void loadProfileSuccess(ResUserProfile userData) {
        // ResUserProfile is accepted where UserLoginData is expected, so it is a subtype of it.
        refreshSocialAccountView(userData);
    }

    private void toBindWeChat() {
        UmengLoginUtil loginUtil = new UmengLoginUtil(this);
        loginUtil.login(SHARE_MEDIA.WEIXIN, new UmengLoginUtil.OnLoginCompleteListener2() {
            @Override
            public void onLoginSuccess(String uuid, String openId, String nickName) {
                // Only this three-argument success callback acts. It passes openId, uuid and
                // nickname to the bind presenter, together with the same literal "1" that
                // unBindWeChat sends to unBind. The other two callbacks do nothing.
                mBindPresenter.toBind("1", openId, uuid, nickName);
            }

            @Override
            public void onLoginSuccess(String account, String nickName) {

            }

            @Override
            public void onLoginFailed() {

            }
        });

    }

    private void unBindWeChat() {
        SelfAlertDialogHelper.showDialog(getFragmentManager(), "要解除与微信账号的绑定吗",
                "取消", "解除绑定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mBindPresenter.unBind("1");

                    }
                });
    }

    @Override
    public void bindResult(boolean isSuccess, UserLoginData data) {
        if(null != data) {
            // The returned data replaces the stored login whether or not binding took effect. The
            // toast and the OnBindSuccess event follow only when the data shows WeChat as bound.
            // Null data changes nothing, and isSuccess is not read.
            LoginModel.getInstance().setUserLogin(data);
            if(data.isIsBindWeChat()) {
                showToast("操作成功!");
                EventBus.getDefault().post(new DataEvent.OnBindSuccess());  //绑定成功刷新状态
            }
            refreshSocialAccountView(data);
        }
    }

    @Override
    public void unBindResult(boolean isSuccess, UserLoginData data) {
        if(null != data) {
            // Mirrors bindResult: the toast shows only if the account is now unbound, and the
            // stored login and the row are updated either way.
            if(!data.isIsBindWeChat()) {
                showToast("操作成功!");
            }
            LoginModel.getInstance().setUserLogin(data);
            refreshSocialAccountView(data);
        }
    }
}
