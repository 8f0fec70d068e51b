/*
 * Issues the app's form POST requests. Each public method names one endpoint path and lists its
 * fields as name-value pairs. The shared private post builds the full URL from the service address
 * in ApplicationData, adds the pairs in order, appends the login token and executes. Results come
 * back only through the Post.FullListener each caller supplies; nothing here waits for or inspects
 * a response. Every field is a String, so page numbers, amounts and ids are formatted by the
 * caller.
 */
package com.valrorio.app.util.request;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.lib.net.Post;

/**
 * 接口请求：每个方法对应服务地址下的一个接口，以表单提交参数和登录 token
 */
public class RequestBase {

    /**
     * @param nameValues 参数名与参数值交替排列
     */
    private static void post(String path, Post.FullListener listener, String... nameValues) {
        // The path is appended straight to the service address with no separator added, which is
        // why each path below begins with a slash.
        AppPostWraper post = new AppPostWraper(ApplicationData.getInstance().getServiceUrl() + path);
        // Reads names and values two at a time: for ("phone", p, "type", t) the loop runs at i = 0
        // and i = 2 and adds two fields. An odd count leaves a name without a value, and reading i
        // + 1 then throws ArrayIndexOutOfBoundsException; with no pairs, only the token is sent.
        for (int i = 0; i < nameValues.length; i += 2) {
            post.addParam(nameValues[i], nameValues[i + 1]);
        }
        // Added after the caller's fields on every request, so no public method lists a token
        // itself; the value is read from ApplicationData again for each request.
        post.addParam("token", ApplicationData.getInstance().getToken());
        post.setListener(listener);
        post.execute();
    }

    /** 注册，密码为 RSA 加密后的 Base64 */
    public static void getEndUserReg(String phone, String smsCode, String pwd, String cpwd, String rePhone, Post.FullListener listener) {
        // pwd and cpwd are sent exactly as passed; nothing in this class encrypts them, so the
        // caller supplies the already encrypted strings.
        post("/endUser/reg", listener, "phone", phone, "smsCode", smsCode, "pwd", pwd, "cpwd", cpwd, "rePhone", rePhone);
    }

    /** 发送短信验证码，type 见 SmsType */
    public static void getEndUserSendSmsCode(String phone, String type, Post.FullListener listener) {
        // type is forwarded as a raw string.
        post("/endUser/sendSmsCode", listener, "phone", phone, "type", type);
    }

    /** 密码登录，密码为 RSA 加密后的 Base64 */
    public static void getEndUserLogin(String phone, String pwd, String mac, String model, Post.FullListener listener) {
        // mac and model go with each login variant, here and in smsLogin and thirdLogin, so every
        // login sends the device details.
        post("/endUser/login", listener, "phone", phone, "pwd", pwd, "mac", mac, "model", model);
    }

    /** 短信验证码登录 */
    public static void getEndUserSmsLogin(String phone, String smsCode, String mac, String model, Post.FullListener listener) {
        post("/endUser/smsLogin", listener, "phone", phone, "smsCode", smsCode, "mac", mac, "model", model);
    }

    /** 第三方账号登录，type 见 LoginType */
    public static void getEndUserThirdLogin(String type, String openId, String nickName, String iconUrl, String mac,
                                            String model, Post.FullListener listener) {
        // Only openId identifies the account in this call; unlike bindThird, no uuid field is
        // sent.
        post("/endUser/thirdLogin", listener, "type", type, "openId", openId, "nickName", nickName, "iconUrl", iconUrl,
                "mac", mac, "model", model);
    }

    /** 找回密码，新密码为 RSA 加密后的 Base64 */
    public static void getEndUserFindPwd(String phone, String smsCode, String pwd, Post.FullListener listener) {
        // Unlike registration and perfectData, no confirmation password field is sent.
        post("/endUser/findPwd", listener, "phone", phone, "smsCode", smsCode, "pwd", pwd);
    }

    /** 补齐资料的短信验证码 */
    public static void getEndUserGetPerfectDataSmsCode(String phone, Post.FullListener listener) {
        post("/endUser/getPerfectDataSmsCode", listener, "phone", phone);
    }

    /** 补齐资料 */
    public static void getEndUserPerfectData(String userId, String phone, String smsCode, String pwd, String cpwd, String rePhone, Post.FullListener listener) {
        // Carries the registration fields plus userId, each passed through unchanged.
        post("/endUser/perfectData", listener, "userId", userId, "phone", phone, "smsCode", smsCode, "pwd", pwd, "cpwd", cpwd, "rePhone", rePhone);
    }

    /** 绑定（openId 为空时解绑）第三方账号 */
    public static void getEndUserBindThird(String userId, String type, String openId, String uuid, String nickname, Post.FullListener listener) {
        post("/endUser/bindThird", listener, "userId", userId, "type", type, "openId", openId, "uuid", uuid, "nickname", nickname);
    }

    /** 添加推荐人 */
    public static void getEndUserAddSalesmanRecommend(String phone, String userId, Post.FullListener listener) {
        post("/endUser/addSalesmanRecommend", listener, "phone", phone, "userId", userId);
    }

    /** 按手机号查用户 */
    public static void getEndUserGetUserInfoByMobile(String userId, String mobile, Post.FullListener listener) {
        post("/endUser/getUserInfoByMobile", listener, "userId", userId, "mobile", mobile);
    }

    /** 上传推送的设备 id */
    public static void getEndUserUploadDeviceToken(String userId, String clientId, Post.FullListener listener) {
        post("/endUser/uploadDeviceToken", listener, "userId", userId, "clientId", clientId);
    }

    /** 保存 its 密码 */
    public static void getEndUserSetPhoneLoginPwd(String userId, String pwd, Post.FullListener listener) {
        // The password passes through unchanged, as in setTaoShopLoginPwd below.
        post("/endUser/setPhoneLoginPwd", listener, "userId", userId, "pwd", pwd);
    }

    /** 保存淘商城密码 */
    public static void getEndUserSetTaoShopLoginPwd(String userId, String pwd, Post.FullListener listener) {
        post("/endUser/setTaoShopLoginPwd", listener, "userId", userId, "pwd", pwd);
    }

    /** 货款提现 */
    public static void getEndUserWithdrawforGoods(String userId, Post.FullListener listener) {
        post("/endUser/withdrawforGoods", listener, "userId", userId);
    }

    /** 积分记录（分页） */
    public static void getEndUserUserScoreRec(String userId, String pageNumber, String pageSize, Post.FullListener listener) {
        // Paging values are strings chosen by the caller, for example pageNumber "1" and pageSize
        // "20".
        post("/endUser/userScoreRec", listener, "userId", userId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    /** 商户积分记录（分页） */
    public static void getEndUserSellerScoreRec(String userId, String pageNumber, String pageSize, Post.FullListener listener) {
        // Same fields and paging as userScoreRec, on a separate path.
        post("/endUser/sellerScoreRec", listener, "userId", userId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    /** 乐豆转账 */
    public static void getSellerLeBeanTransfer(String fromUserId, String toUserId, String leBean, Post.FullListener listener) {
        // Both ends of the transfer are named explicitly, and leBean carries the amount as a
        // string the caller formats.
        post("/seller/leBeanTransfer", listener, "fromUserId", fromUserId, "toUserId", toUserId, "leBean", leBean);
    }

    /** 乐豆转账记录（分页） */
    public static void getSellerLeBeanTransferRec(String userId, String pageNumber, String pageSize, Post.FullListener listener) {
        post("/seller/leBeanTransferRec", listener, "userId", userId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    /** 乐豆充值记录（分页） */
    public static void getSellerRechargeRec(String userId, String pageNumber, String pageSize, Post.FullListener listener) {
        post("/seller/rechargeRec", listener, "userId", userId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    /** 充值的支付方式 */
    public static void getOrderGetRechargePayInfo(String userId, Post.FullListener listener) {
        // Shares its path with the overload below; only the fields differ, with userId alone here
        // against the full set of payment fields there, so the overload chosen decides what is
        // asked for.
        post("/order/getRechargePayInfo", listener, "userId", userId);
    }

    /** 充值的支付信息 */
    public static void getOrderGetRechargePayInfo(String userId, String payType, String payTypeId, String amount,
                                                  String sellerId, String remark, Post.FullListener listener) {
        post("/order/getRechargePayInfo", listener, "userId", userId, "payType", payType, "payTypeId", payTypeId,
                "amount", amount, "sellerId", sellerId, "remark", remark);
    }

    /** 商户的实物订单（分页） */
    public static void getOrderGetRealOrderUnderSeller(String userId, String entityId, String pageNumber, String pageSize,
                                                       String orderStatus, Post.FullListener listener) {
        // orderStatus is sent with the paging fields, so the filter and the page travel in one
        // request.
        post("/order/getRealOrderUnderSeller", listener, "userId", userId, "entityId", entityId,
                "pageNumber", pageNumber, "pageSize", pageSize, "orderStatus", orderStatus);
    }

    /** 配置值（对象） */
    public static void getSettingConfigGetConfigByKey(String key, Post.FullListener listener) {
        // Sends only key, while the systemConfig lookup below also sends userId on its own path.
        post("/settingConfig/getConfigByKey", listener, "key", key);
    }

    /** 配置值（列表） */
    public static void getSystemConfigGetConfigByKey(String userId, String key, Post.FullListener listener) {
        post("/systemConfig/getConfigByKey", listener, "userId", userId, "key", key);
    }

    /** 分销商品列表（分页） */
    public static void getDistributionGoodsList(String pageSize, String pageNumber, Post.FullListener listener) {
        // pageSize is listed before pageNumber here; each value travels beside its own name, so
        // the order does not change what the fields carry.
        post("/distribution/goodsList", listener, "pageSize", pageSize, "pageNumber", pageNumber);
    }

    /** 分销商品详情 */
    public static void getDistributionGoodsInfo(String goodsId, Post.FullListener listener) {
        post("/distribution/goodsInfo", listener, "goodsId", goodsId);
    }

    /** 分销商品的支付方式 */
    public static void getDistributionGetPayInfo(String userId, String key, Post.FullListener listener) {
        post("/distribution/getPayInfo", listener, "userId", userId, "key", key);
    }

    /** 购买分销商品 */
    public static void getDistributionPay(String userId, String payType, String payTypeId, String goodsId, String areaId,
                                          String recvContacter, String recvMobile, String recvAddr, String idCardNo,
                                          String whiteCardInfo, Post.FullListener listener) {
        // Sends ten fields plus the token; recipient, address and ID-card values are forwarded as
        // given, so any check on them happens before this call.
        post("/distribution/pay", listener, "userId", userId, "payType", payType, "payTypeId", payTypeId,
                "goodsId", goodsId, "areaId", areaId, "recvContacter", recvContacter, "recvMobile", recvMobile,
                "recvAddr", recvAddr, "idCardNo", idCardNo, "whiteCardInfo", whiteCardInfo);
    }

    /** 当前登录用户的个人信息 */
    public static void getEndUserGetUserInfo(String userId, Post.FullListener listener) {
        post("/endUser/getUserInfo", listener, "userId", userId);
    }

    /** 修改手机号，验证码发到新手机号 */
    public static void getEndUserChangePhone(String userId, String phone, String smsCode, Post.FullListener listener) {
        post("/endUser/changePhone", listener, "userId", userId, "phone", phone, "smsCode", smsCode);
    }

    /** 校验支付密码 */
    public static void getEndUserCheckPayPwd(String userId, String payPwd, Post.FullListener listener) {
        // payPwd is passed through unchanged, as is the payPwd of withdrawals.
        post("/endUser/checkPayPwd", listener, "userId", userId, "payPwd", payPwd);
    }

    /** 可提现的乐分 */
    public static void getEndUserGetWithdrawalsInfo(String userId, Post.FullListener listener) {
        post("/endUser/getWithdrawalsInfo", listener, "userId", userId);
    }

    /** 默认银行卡 */
    public static void getEndUserGetDefaultBankCard(String userId, Post.FullListener listener) {
        post("/endUser/getDefaultBankCard", listener, "userId", userId);
    }

    /** 乐分提现到默认银行卡 */
    public static void getEndUserWithdrawals(String userId, String payPwd, String amount, String remark, Post.FullListener listener) {
        // amount is a string the caller formats, for example "12.50" from PriceUtil.format(12.5).
        post("/endUser/withdrawals", listener, "userId", userId, "payPwd", payPwd, "amount", amount, "remark", remark);
    }

    /** 删除商户的订单 */
    public static void getOrderDeleteOrder(String userId, String orderId, Post.FullListener listener) {
        post("/order/deleteOrder", listener, "userId", userId, "orderId", orderId);
    }

    /** 订单的评价详情（含商家回复） */
    public static void getOrderGetEvaluateDetail(String userId, String contentId, Post.FullListener listener) {
        post("/order/getEvaluateDetail", listener, "userId", userId, "contentId", contentId);
    }

    /** 商家回复订单的评价 */
    public static void getOrderReplyEvaluate(String userId, String entityId, String content, Post.FullListener listener) {
        post("/order/replyEvaluate", listener, "userId", userId, "entityId", entityId, "content", content);
    }
}
