/*
 * Dial-pad screen that builds a phone number from digit buttons and hands it to CallActivity to
 * request a callback call. The layout and view ids are resolved by resource name at runtime
 * through MResource, so onCreate inflates the layout and getID fills the id fields before any view
 * is looked up. Each digit click appends to the mNum string, and setNumber copies that string into
 * the number display. The delete button trims the string, and the call button passes it as the
 * destination together with the caller details held in YingTeXunInfo.
 */
package com.talsalia.yingtexun;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.talsalia.yingtexun.utils.MResource;
import com.talsalia.yingtexun.utils.YingTeXunInfo;
import com.talsalia.yingtexun.widget.ImageButtonEx;

public class BackDialActivity extends Activity {

	/**
	 * View ids are looked up by resource name in getID rather than taken from generated constants;
	 * as int fields they stay 0 until getID runs.
	 */
	private int i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, iCall,
	iDel, iJin, iXin, iNumber, iBack;
	
	private Context mContext;
	
	private TextView mNumber;

	/**
	 * Digits typed so far, starting empty; this one string feeds both the display and the number
	 * dialed, so pressing 1, 3 and 8 gives "138".
	 */
	private String mNum = "";

	private ImageButtonEx ibJin, ibXin;
	
	/**
	 * Must run before any findViewById call in initWidget, because every lookup there uses these
	 * ids.
	 */
	private void getID() {
		i0 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib0");
		i1 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib1");
		i2 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib2");
		i3 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib3");
		i4 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib4");
		i5 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib5");
		i6 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib6");
		i7 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib7");
		i8 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib8");
		i9 = MResource.getIdByName(getApplication(), "id", "cpt_number_ib9");
		iCall = MResource.getIdByName(getApplication(), "id", "cpt_number_ibCall");
		iDel = MResource.getIdByName(getApplication(), "id", "cpt_number_ibDel");
		iJin = MResource.getIdByName(getApplication(), "id", "cpt_number_ibJin");
		iXin = MResource.getIdByName(getApplication(), "id", "cpt_number_ibDel");
		
		iNumber = MResource.getIdByName(getApplication(), "id", "tv_number");
		iBack = MResource.getIdByName(getApplication(), "id", "left_btn");
	}

	// 初始化控件点击事件
	private void initWidget() {
		getID();
		
		// Each digit button works the same way: it appends its character to mNum and refreshes the
		// display, with no limit on length.
		findViewById(i0).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				mNum = mNum + '0';

				setNumber();

			}
		});

		findViewById(i1).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '1';
				setNumber();
			}
		});

		findViewById(i2).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '2';
				setNumber();
			}
		});

		findViewById(i3).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '3';
				setNumber();
			}
		});

		findViewById(i4).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '4';
				setNumber();
			}
		});

		findViewById(i5).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '5';
				setNumber();
			}
		});

		findViewById(i6).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '6';
				setNumber();
			}
		});

		findViewById(i7).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '7';
				setNumber();
			}
		});

		findViewById(i8).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '8';
				setNumber();
			}
		});

		findViewById(i9).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mNum = mNum + '9';
				setNumber();
			}
		});

		findViewById(iCall).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The name is passed empty and the typed number becomes the destination, while the
				// caller's own number, server URL and credentials are read from YingTeXunInfo at
				// click time.
				CallActivity.startActivity(mContext, "", YingTeXunInfo.phone, mNum, YingTeXunInfo.callUrl, YingTeXunInfo.uid, YingTeXunInfo.pwd);

			}
		});

		findViewById(iDel).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removes only the last digit, so "138" becomes "13"; on an empty number nothing
				// changes and the display is left as it is.
				if (mNum != null && !mNum.equals("") && mNum.length() > 0) {

					mNum = mNum.substring(0, mNum.length() - 1);

					setNumber();
				}
			}
		});
		
		mNumber = (TextView) findViewById(iNumber);
		findViewById(iBack).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Skips the update when the number view was not found, so digit clicks still build mNum even
	 * without a display.
	 */
	private void setNumber() {

		if (mNumber != null) {
			mNumber.setText(mNum);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("1111", "2222");
		// Must come before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(MResource.getIdByName(getApplication(), "layout", "activity_back_dial"));
		
		// Used by the call button listener as the context for starting CallActivity.
		mContext = this;
		
		initWidget();
	}

}
