/*
 * Base for payment managers. It holds the activity that payment runs on and the listener stored by
 * setListener, which stays null until set; toPay is left to subclasses.
 */
package com.valrorio.app.module.manager.pay;

import android.app.Activity;

public abstract class AbsPayManager<T extends AbsPayData> implements IPayManager<T>{

	public static String TAG = AbsPayManager.class.getSimpleName();
	/** 回调的activity */
	protected Activity mActivity;

	public AbsPayManager(Activity activity){
		this.mActivity = activity;
	}
	protected IPayListener mListener;

	@Override
	public void setListener(IPayListener l) {
		mListener = l;
	}



}
