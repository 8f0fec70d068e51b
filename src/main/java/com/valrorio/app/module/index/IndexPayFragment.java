/*
 * Supplies the pay screen's layout and handles its bean-pay switch and its tip button. Checking
 * the switch hides the list of other pay types and clears any choice already made in it, so a
 * payment uses either beans or one listed type. The tip button loads a configured description from
 * the server and shows it in a dialog.
 */
package com.valrorio.app.module.index;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.valrorio.app.lib.view.ChildListView;
import com.valrorio.app.module.common.listener.ListenerAdapter;
import com.valrorio.app.module.common.listener.UsualDataBackListener;
import com.valrorio.app.module.entity.ConfigData;
import com.valrorio.app.module.entity.ConfigKey;
import com.valrorio.app.util.request.Request;
import com.valrorio.app.widget.view.lineview.LineViewEdit;
import com.garvotor.app.customer.R;

/**
 * 买单：商家、金额、支付方式、备注；选乐豆支付时不用其它支付方式
 */
public class IndexPayFragment extends IndexBaseFragment {

    ImageView mLogoImageView;
    TextView mNameTextView;
    TextView mDiscountTextView;
    LineViewEdit mPriceLine;
    TextView mInputCountTv;
    ChildListView mPayTypeListView;
    EditText mRemarkEdit;
    PullToRefreshScrollView mRefreshScrollView;

    @Override
    public int getLayoutId() {
        return R.layout.index_pay_fragment;
    }

    /**
     * 乐豆支付开关的选中状态变化：选中时收起其它支付方式
     */
    void switchButtonLeBeanPayCheckChange(CompoundButton buttonView, boolean isChecked) {
        // GONE rather than INVISIBLE makes the list give up its space. Unchecking shows the list
        // again.
        mPayTypeListView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * 点击乐豆支付（CheckBox 已自己切换）：选中时清除已选的支付方式
     */
    void switchButtonLeBeanPayClickEvent(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            // Only the checked case clears, so after unchecking, the list reappears with no type
            // selected.
            mPayTypeListView.clearChoices();
        }
    }

    /**
     * 乐豆支付的使用说明（参数配置 LEBEAN_PAY_DESC）
     */
    void tipBtnClick(View view) {
        // The description is fetched again on every tap rather than cached.
        Request.getSettingConfigGetConfigByKey(ConfigKey.LEBEAN_PAY_DESC, ListenerAdapter.createObjectListener(ConfigData.class,
                new UsualDataBackListener<ConfigData>(this) {
                    @Override
                    protected void onComplete(boolean isSuccess, ConfigData data) {
                        // The response arrives later, so getActivity is checked in case the
                        // fragment has been detached by then. A failed request shows nothing here.
                        if (isSuccess && getActivity() != null) {
                            new AlertDialog.Builder(getActivity())
                                    .setMessage(data.getConfigValue())
                                    .setPositiveButton("知道了", null)
                                    .show();
                        }
                    }
                }));
    }
}
