/*
 * Callback base whose error shows the message as a short toast, so callers only write result. It
 * keeps the given context for that toast.
 */
package com.talsalia.yingtexun.utils;

import android.content.Context;
import android.widget.Toast;

public abstract class AbsItsCallback<T> implements ITSCallback<T> {
    private Context context;
    public AbsItsCallback(Context mContext){
        this.context = mContext;
    }
    @Override
    public void error(String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
