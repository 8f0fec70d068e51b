/*
 * Asks the user for a pay password and reports whether the server accepted it. checkPayPwd stores
 * the callback and shows a dialog with a numeric password field. Confirming passes the text to
 * setInputPassword, which sends it with the logged-in user id. The request's result reaches
 * setCheckResult, which hands it to the stored callback. Only the latest callback is kept, so a
 * second check started before the first answers receives both results.
 */
package com.valrorio.app.module.index;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.listener.Callback;
import com.valrorio.app.util.request.Request;
import com.valrorio.app.widget.dialog.PayPasswordCheckView;
import com.valrorio.app.widget.dialog.PayPasswordInputPresenter;

/**
 * 支付密码：弹框输入支付密码，由服务端校验，校验结果交给 checkPayPwd 的回调
 */
public class IndexPayPwdHelper implements PayPasswordInputPresenter, PayPasswordCheckView {

    private final BaseFragment mFragment;
    /**
     * Set by checkPayPwd and read by setCheckResult; it is replaced on each check.
     */
    private Callback<Void> mCallback;

    private IndexPayPwdHelper(BaseFragment fragment) {
        mFragment = fragment;
    }

    public static IndexPayPwdHelper newInstance(BaseFragment fragment) {
        return new IndexPayPwdHelper(fragment);
    }

    /**
     * 输入并校验支付密码，取消输入时不回调
     */
    public void checkPayPwd(Callback<Void> callback) {
        mCallback = callback;
        final EditText edtPwd = new EditText(mFragment.getActivity());
        // The number class with the password variation gives a numeric keyboard and masks the
        // digits.
        edtPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(mFragment.getActivity())
                .setTitle("请输入支付密码")
                .setView(edtPwd)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setInputPassword(edtPwd.getText().toString());
                    }
                })
                .show();
    }

    @Override
    public void setInputPassword(String password) {
        // The password is sent as typed, without trimming, and an empty field is still submitted.
        Request.getEndUserCheckPayPwd(ApplicationData.getInstance().getLoginUserId(), password,
                ListenerAdapter.createObjectListener(Void.class, new UsualDataBackListener<Void>(mFragment) {
                    @Override
                    protected void onComplete(boolean isSuccess, Void data) {
                        setCheckResult(isSuccess);
                    }
                }));
    }

    @Override
    public void setCheckResult(boolean result) {
        // The callback gets the success flag and null data; onFailed is not called on this path.
        mCallback.callback(result, null);
    }
}
