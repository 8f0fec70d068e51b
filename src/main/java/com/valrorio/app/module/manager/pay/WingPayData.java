/*
 * Carries the parameters the server returns after an order is placed for this payment method: one
 * String per parameter plus a single boolean. It only stores values and does no formatting,
 * checking or signing. Each getter and setter keeps the field's exact uppercase spelling.
 */
package com.valrorio.app.module.manager.pay;

/** 翼支付实体类：服务端下单后返回的支付参数，名称同翼支付的参数名 */
public class WingPayData extends AbsPayData {

	/**
	 * Amounts, like every field except SWTICHACC, are Strings. The text the server sent is passed
	 * on without parsing or rounding, so "10.00" stays "10.00".
	 */
	private String ORDERAMOUNT;
	private String CURTYPE;
	private String MERCHANTID;
	private String BACKMERCHANTURL;
	private String ATTACHAMOUNT;
	/**
	 * Stored as given; nothing in this class creates or checks order numbers.
	 */
	private String ORDERSEQ;
	private String PRODUCTAMOUNT;
	private String PRODUCTID;
	private String BUSITYPE;
	private String PRODUCTDESC;
	private String CUSTOMERID;
	/**
	 * Plain text like the others; this class does not parse or format times.
	 */
	private String ORDERTIME;
	/**
	 * Stored and returned as plain text, like every other field.
	 */
	private String MERCHANTPWD;
	private String SUBJECT;
	private String SERVICE;
	/**
	 * Only stored here; nothing in this class computes or checks it.
	 */
	private String SIGN;
	private String ORDERREQTRANSEQ;
	private String SIGNTYPE;
	/**
	 * The one boolean field. It is false until setSWTICHACC is called, because Java defaults
	 * boolean fields to false.
	 */
	private boolean SWTICHACC;

	public String getORDERAMOUNT() {
		return ORDERAMOUNT;
	}

	public void setORDERAMOUNT(String ORDERAMOUNT) {
		this.ORDERAMOUNT = ORDERAMOUNT;
	}

	public String getCURTYPE() {
		return CURTYPE;
	}

	public void setCURTYPE(String CURTYPE) {
		this.CURTYPE = CURTYPE;
	}

	public String getMERCHANTID() {
		return MERCHANTID;
	}

	public void setMERCHANTID(String MERCHANTID) {
		this.MERCHANTID = MERCHANTID;
	}

	public String getBACKMERCHANTURL() {
		return BACKMERCHANTURL;
	}

	public void setBACKMERCHANTURL(String BACKMERCHANTURL) {
		this.BACKMERCHANTURL = BACKMERCHANTURL;
	}

	public String getATTACHAMOUNT() {
		return ATTACHAMOUNT;
	}

	public void setATTACHAMOUNT(String ATTACHAMOUNT) {
		this.ATTACHAMOUNT = ATTACHAMOUNT;
	}

	public String getORDERSEQ() {
		return ORDERSEQ;
	}

	public void setORDERSEQ(String ORDERSEQ) {
		this.ORDERSEQ = ORDERSEQ;
	}

	public String getPRODUCTAMOUNT() {
		return PRODUCTAMOUNT;
	}

	public void setPRODUCTAMOUNT(String PRODUCTAMOUNT) {
		this.PRODUCTAMOUNT = PRODUCTAMOUNT;
	}

	public String getPRODUCTID() {
		return PRODUCTID;
	}

	public void setPRODUCTID(String PRODUCTID) {
		this.PRODUCTID = PRODUCTID;
	}

	public String getBUSITYPE() {
		return BUSITYPE;
	}

	public void setBUSITYPE(String BUSITYPE) {
		this.BUSITYPE = BUSITYPE;
	}

	public String getPRODUCTDESC() {
		return PRODUCTDESC;
	}

	public void setPRODUCTDESC(String PRODUCTDESC) {
		this.PRODUCTDESC = PRODUCTDESC;
	}

	public String getCUSTOMERID() {
		return CUSTOMERID;
	}

	public void setCUSTOMERID(String CUSTOMERID) {
		this.CUSTOMERID = CUSTOMERID;
	}

	public String getORDERTIME() {
		return ORDERTIME;
	}

	public void setORDERTIME(String ORDERTIME) {
		this.ORDERTIME = ORDERTIME;
	}

	public String getMERCHANTPWD() {
		return MERCHANTPWD;
	}

	public void setMERCHANTPWD(String MERCHANTPWD) {
		this.MERCHANTPWD = MERCHANTPWD;
	}

	public String getSUBJECT() {
		return SUBJECT;
	}

	public void setSUBJECT(String SUBJECT) {
		this.SUBJECT = SUBJECT;
	}

	public String getSERVICE() {
		return SERVICE;
	}

	public void setSERVICE(String SERVICE) {
		this.SERVICE = SERVICE;
	}

	public String getSIGN() {
		return SIGN;
	}

	public void setSIGN(String SIGN) {
		this.SIGN = SIGN;
	}

	public String getORDERREQTRANSEQ() {
		return ORDERREQTRANSEQ;
	}

	public void setORDERREQTRANSEQ(String ORDERREQTRANSEQ) {
		this.ORDERREQTRANSEQ = ORDERREQTRANSEQ;
	}

	public String getSIGNTYPE() {
		return SIGNTYPE;
	}

	public void setSIGNTYPE(String SIGNTYPE) {
		this.SIGNTYPE = SIGNTYPE;
	}

	/**
	 * Uses a get prefix for the boolean, so the property keeps the name SWTICHACC.
	 */
	public boolean getSWTICHACC() {
		return SWTICHACC;
	}

	public void setSWTICHACC(boolean SWTICHACC) {
		this.SWTICHACC = SWTICHACC;
	}

}
