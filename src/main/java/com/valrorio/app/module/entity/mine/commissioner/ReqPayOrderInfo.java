/*
 * Request body for paying an order: payment type and id, goods and area ids, and the recipient's
 * name, phone, address, ID number and ID photo info. Every field is plain, with a getter and
 * setter and no validation. The two Long ids are boxed, so they stay null when unset instead of
 * defaulting to zero.
 */
package com.valrorio.app.module.entity.mine.commissioner;

/**
 * 描述：乐卡 请求参数
 *
 */
public class ReqPayOrderInfo {
    /**
     * This is paired with payTypeId: the chosen payment type decides whether that id is sent empty
     * or filled with a returned id.
     */
    private String payType;

    /**
     * payTypeId 微信、支付宝支付 这边传空字符串，其他支付方式传过来的返回的id
     */
    private String payTypeId;
    //商品ID
    private Long goodsId;

    //地区ID
    private Long areaId;
    //收货人
    private String recvContacter;
    //收货人电话号
    private String recvMobile;
    //收货地址
    private String recvAddr;
    //收货人身份证号
    private String idCardNo;
    //身份证正反面照片信息
    private String whiteCardInfo;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    /**
     * This returns a boxed Long; unboxing it to long while it is unset throws a
     * NullPointerException.
     */
    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Same boxing rule as goodsId: check for null before unboxing.
     */
    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getRecvContacter() {
        return recvContacter;
    }

    public void setRecvContacter(String recvContacter) {
        this.recvContacter = recvContacter;
    }

    public String getRecvMobile() {
        return recvMobile;
    }

    public void setRecvMobile(String recvMobile) {
        this.recvMobile = recvMobile;
    }

    public String getRecvAddr() {
        return recvAddr;
    }

    public void setRecvAddr(String recvAddr) {
        this.recvAddr = recvAddr;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * Holds the ID photo information as one String; its layout comes from the caller and is not
     * checked here.
     */
    public String getWhiteCardInfo() {
        return whiteCardInfo;
    }

    public void setWhiteCardInfo(String whiteCardInfo) {
        this.whiteCardInfo = whiteCardInfo;
    }
}
