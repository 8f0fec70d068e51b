/*
 * Starts a Wing Pay payment through the Bestpay SDK. toPay flattens the WingPayData order into one
 * string of KEY=value pairs joined by '&'. It then hands that string to a new PaymentTask bound to
 * the activity given to the constructor. The key names and their order are fixed in getPayParams.
 */
package com.valrorio.app.module.manager.pay;

import android.app.Activity;

import com.bestpay.app.PaymentTask;
import com.valrorio.app.util.StringUtil;

public class WingPayManager extends AbsPayManager<WingPayData> {
	
	public WingPayManager(Activity activity) {
		super(activity);
	}

	@Override
	public void toPay(WingPayData data) {
        // A new PaymentTask is created on every call, so no SDK object is kept between payments.
        new PaymentTask(mActivity).pay(getPayParams(data));
	}

	/** 生成参数 */
	private String getPayParams(WingPayData data) {
		StringBuilder sb = new StringBuilder();
		// For null data nothing is appended, and pay receives an empty string.
		if(data!=null){
			// For example, when those getters return 0.01 and RMB, this builds
			// ORDERAMOUNT=0.01&CURTYPE=RMB&... and ends with &SIGNTYPE=value. Each value goes
			// through StringUtil.getNoNullString, but getSWTICHACC() is first turned into text
			// with +"", so a non-string value becomes its string form. OTHERFLOW, USERIP,
			// UBMERCHANTID, ORDERVALIDITYTIME and DIVDETAILS are always sent as keys with empty
			// values.
			sb.append("ORDERAMOUNT").append("=").append(StringUtil.getNoNullString(data.getORDERAMOUNT()))
		      	.append("&").append("CURTYPE").append("=").append(StringUtil.getNoNullString(data.getCURTYPE()))
		      	.append("&").append("MERCHANTID").append("=").append(StringUtil.getNoNullString(data.getMERCHANTID()))
		      	.append("&").append("BACKMERCHANTURL").append("=").append(StringUtil.getNoNullString(data.getBACKMERCHANTURL()))
		      	.append("&").append("ATTACHAMOUNT").append("=").append(StringUtil.getNoNullString(data.getATTACHAMOUNT()))
		      	.append("&").append("SWTICHACC").append("=").append(StringUtil.getNoNullString(data.getSWTICHACC()+""))
		      	.append("&").append("ORDERSEQ").append("=").append(StringUtil.getNoNullString(data.getORDERSEQ()))
		      	.append("&").append("PRODUCTAMOUNT").append("=").append(StringUtil.getNoNullString(data.getPRODUCTAMOUNT()))
		      	.append("&").append("PRODUCTID").append("=").append(StringUtil.getNoNullString(data.getPRODUCTID()))
		      	.append("&").append("BUSITYPE").append("=").append(StringUtil.getNoNullString(data.getBUSITYPE()))
		      	.append("&").append("PRODUCTDESC").append("=").append(StringUtil.getNoNullString(data.getPRODUCTDESC()))
		      	.append("&").append("CUSTOMERID").append("=").append(StringUtil.getNoNullString(data.getCUSTOMERID()))
		      	.append("&").append("ORDERTIME").append("=").append(StringUtil.getNoNullString(data.getORDERTIME()))
		      	.append("&").append("MERCHANTPWD").append("=").append(StringUtil.getNoNullString(data.getMERCHANTPWD()))
		      	.append("&").append("SUBJECT").append("=").append(StringUtil.getNoNullString(data.getSUBJECT()))
		      	.append("&").append("SERVICE").append("=").append(StringUtil.getNoNullString(data.getSERVICE()))
		      	.append("&").append("SIGN").append("=").append(StringUtil.getNoNullString(data.getSIGN()))
		      	.append("&").append("ORDERREQTRANSEQ").append("=").append(StringUtil.getNoNullString(data.getORDERREQTRANSEQ()))
		      	.append("&").append("OTHERFLOW").append("=").append("")
		      	.append("&").append("USERIP").append("=").append("")
		      	.append("&").append("UBMERCHANTID").append("=").append("")
		      	.append("&").append("ORDERVALIDITYTIME").append("=").append("")
		      	.append("&").append("DIVDETAILS").append("=").append("")
		      	.append("&").append("SIGNTYPE").append("=").append(StringUtil.getNoNullString(data.getSIGNTYPE()));
		}
      	
		return sb.toString();
	}

}
