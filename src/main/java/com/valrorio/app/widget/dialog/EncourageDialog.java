package com.valrorio.app.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.util.PriceUtil;

/**
 * 购买成功后显示获得的奖励金额
 */
public class EncourageDialog extends DialogFragment {

    private final UsualFragment mFrom;
    private double mEncourageAmount;

    public EncourageDialog(UsualFragment from) {
        mFrom = from;
    }

    public void setEncourageAmount(double encourageAmount) {
        mEncourageAmount = encourageAmount;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(mFrom.getActivity())
                .setTitle("恭喜")
                .setMessage("您获得奖励 " + PriceUtil.format(mEncourageAmount) + " 元")
                .setPositiveButton("确定", null)
                .create();
    }
}
