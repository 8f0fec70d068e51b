/*
 * Shows a one-button alert with a reward amount; setEncourageAmount stores the amount in the
 * fragment arguments, and it is read back when the dialog is created.
 */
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

    public EncourageDialog() {
    }

    public EncourageDialog(UsualFragment from) {
    }

    public void setEncourageAmount(double encourageAmount) {
        // Keeping the amount in the arguments lets it survive the fragment being recreated, which
        // a plain field would not.
        Bundle args = new Bundle();
        args.putDouble("encourageAmount", encourageAmount);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("恭喜")
                .setMessage("您获得奖励 " + PriceUtil.format(getArguments().getDouble("encourageAmount")) + " 元")
                .setPositiveButton("确定", null)
                .create();
    }
}
