/*
 * Shows a two-button alert as a DialogFragment. showDialog fills the fragment's fields and shows
 * it, and onCreateDialog builds the buttons without handlers. Once the buttons exist, onStart
 * replaces their click handling so each click closes the dialog and then calls the caller's
 * listener.
 */
package com.valrorio.app.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

/**
 * 提示框：一段提示，左右两个按钮，点击后关闭
 */
public class SelfAlertDialogHelper {

    public static void showDialog(FragmentManager manager, String msg, String leftText, String rightText,
                                  View.OnClickListener leftListener, View.OnClickListener rightListener) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        // Texts and listeners are kept in fields rather than arguments, so they exist only in this
        // fragment instance.
        dialog.mMsg = msg;
        dialog.mLeftText = leftText;
        dialog.mRightText = rightText;
        dialog.mLeftListener = leftListener;
        dialog.mRightListener = rightListener;
        dialog.show(manager, "SelfAlertDialog");
    }

    public static class AlertDialogFragment extends DialogFragment {
        private String mMsg;
        private String mLeftText;
        private String mRightText;
        private View.OnClickListener mLeftListener;
        private View.OnClickListener mRightListener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Null handlers at build time; onStart later sets each button's own click listener,
            // which replaces the builder's default dismiss behaviour.
            return new AlertDialog.Builder(getActivity())
                    .setMessage(mMsg)
                    .setNegativeButton(mLeftText, null)
                    .setPositiveButton(mRightText, null)
                    .create();
        }

        @Override
        public void onStart() {
            super.onStart();
            // The buttons exist only after the dialog has been shown, which super.onStart does, so
            // they are looked up after it.
            AlertDialog dialog = (AlertDialog) getDialog();
            setButtonListener(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), mLeftListener);
            setButtonListener(dialog.getButton(AlertDialog.BUTTON_POSITIVE), mRightListener);
        }

        private void setButtonListener(View button, final View.OnClickListener listener) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs; both listeners must be
                    // non-null, since the click calls them without a check.
                    dismiss();
                    listener.onClick(v);
                }
            });
        }
    }
}
