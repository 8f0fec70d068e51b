/*
 * Stand-in for the app API under BuildConfig.SERVICE_URL (plain JDK, in-memory state): one handler
 * per path (the table in the constructor), form parameters in, the envelope
 * {"success":..,"errCode":..,"errMsg":..,"data":..,"extralData":..} out. Session loss: errCode 100
 * for an unknown token, 101 for a token replaced by a newer login. Passwords come RSA-encrypted with
 * the public key served as config RSA_PUBLIC_KEY. Seed data: data/app-seed.txt.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Cipher;

public class AppApi {

    static final int SESSION_UNKNOWN = 100, SESSION_REPLACED = 101;
    static final String[] PAY_TYPES = {"", "WECHAT", "ALIPAY", "BESTPAY", "TLPAY"};

    /** One endpoint: reads the parameters (and the session user), returns data or throws Fail. */
    interface Handler {
        Object handle(Map<String, String> p, User session) throws Fail;
    }

    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(1, msg);
        }
    }

    /** A successful reply that also carries extralData (page info) or errMsg. */
    static final class Reply {
        final Object data;
        final Map<String, Object> extral;
        final String msg;

        Reply(Object data, Map<String, Object> extral, String msg) {
            this.data = data;
            this.extral = extral;
            this.msg = msg;
        }
    }

    public static final class User {
        final long id;
        String mobile, nickName, pwd, token, recommender, openId, itsPwd, taoPwd, deviceToken, agencyLevel, payPwd, bankCard;
        /** The seller's shop (after the settle-in review), else null. */
        Long shopId;
        BigDecimal leBean = BigDecimal.ZERO, score = BigDecimal.ZERO, goodsAmount = BigDecimal.ZERO;
        boolean salesman;
        int voice = 1;
        final List<Map<String, Object>> scoreRec = new ArrayList<>(), sellerScoreRec = new ArrayList<>(),
                transferRec = new ArrayList<>(), rechargeRec = new ArrayList<>(), orders = new ArrayList<>();

        User(long id) {
            this.id = id;
        }
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> replacedTokens = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> config = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> goods = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> pendingRecharges = new HashMap<>();
    /** The customers' evaluations by order id, with the seller's reply. */
    private final Map<String, Map<String, Object>> evaluations = new HashMap<>();
    /** Orders of distribution goods, withdrawals of goods money. */
    public final List<Map<String, Object>> mallOrders = new ArrayList<>(), withdrawals = new ArrayList<>();
    private final KeyPair rsa;
    private String requestToken;
    private long nextId = 1000, nextRecord = 1;

    public AppApi(Path seedFile) throws IOException {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            rsa = gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        config.put("RSA_PUBLIC_KEY", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
        seed(seedFile);

        handlers.put("/endUser/sendSmsCode", (p, s) -> sendSmsCode(p.get("phone"), p.get("type")));
        handlers.put("/endUser/login", (p, s) -> {
            User u = byMobile(p.get("phone"));
            if (u == null || !decrypt(p.get("pwd")).equals(u.pwd)) {
                throw new Fail("手机号或密码错误");
            }
            return login(u);
        });
        handlers.put("/endUser/smsLogin", (p, s) -> {
            User u = need(byMobile(p.get("phone")), "该手机号未注册");
            checkSmsCode(u.mobile, p.get("smsCode"));
            return login(u);
        });
        handlers.put("/endUser/thirdLogin", (p, s) -> thirdLogin(p.get("openId"), p.get("nickName")));
        handlers.put("/endUser/findPwd", (p, s) -> {
            User u = need(byMobile(p.get("phone")), "该手机号未注册");
            checkSmsCode(u.mobile, p.get("smsCode"));
            u.pwd = decrypt(p.get("pwd"));
            return login(u);
        });
        handlers.put("/endUser/reg", (p, s) -> register(p));
        handlers.put("/endUser/getPerfectDataSmsCode", (p, s) -> perfectDataSmsCode(p.get("phone")));
        handlers.put("/endUser/perfectData", (p, s) -> perfectData(p));
        handlers.put("/endUser/bindThird", this::bindThird);
        handlers.put("/endUser/addSalesmanRecommend", this::addRecommend);
        handlers.put("/endUser/getUserInfoByMobile", (p, s) -> {
            need(s);
            User u = need(byMobile(p.get("mobile")), "用户不存在");
            return Http.map("id", u.id, "nickName", u.nickName);
        });
        handlers.put("/endUser/uploadDeviceToken", (p, s) -> {
            need(s).deviceToken = p.get("clientId");
            return null;
        });
        handlers.put("/endUser/setPhoneLoginPwd", (p, s) -> {
            need(s).itsPwd = p.get("pwd");
            return null;
        });
        handlers.put("/endUser/setTaoShopLoginPwd", (p, s) -> {
            need(s).taoPwd = p.get("pwd");
            return null;
        });
        handlers.put("/endUser/withdrawforGoods", (p, s) -> withdraw(need(s)));
        handlers.put("/endUser/checkPayPwd", (p, s) -> checkPayPwd(need(s), p.get("payPwd")));
        handlers.put("/endUser/getWithdrawalsInfo", (p, s) -> Http.map("motivateLeScore", need(s).score));
        handlers.put("/endUser/getDefaultBankCard", (p, s) -> Http.map("cardNo", need(need(s).bankCard, "未绑定银行卡")));
        handlers.put("/endUser/withdrawals", (p, s) -> {
            User u = checkPayPwd(need(s), p.get("payPwd"));
            BigDecimal amount = amount(p.get("amount"));
            if (amount.compareTo(u.score) > 0) {
                throw new Fail("当前乐分不足，不能提现。");
            }
            u.score = u.score.subtract(amount);
            withdrawals.add(record("userId", u.id, "amount", amount, "cardNo", need(u.bankCard, "未绑定银行卡"), "remark", p.get("remark")));
            return null;
        });
        handlers.put("/endUser/userScoreRec", (p, s) -> page(need(s).scoreRec, p, need(s).score.toPlainString()));
        handlers.put("/endUser/sellerScoreRec", (p, s) -> page(need(s).sellerScoreRec, p, null));
        handlers.put("/seller/leBeanTransfer", this::transfer);
        handlers.put("/seller/leBeanTransferRec", (p, s) -> page(need(s).transferRec, p, null));
        handlers.put("/seller/rechargeRec", (p, s) -> page(need(s).rechargeRec, p, null));
        handlers.put("/order/getRechargePayInfo", this::rechargePayInfo);
        handlers.put("/order/getRealOrderUnderSeller", (p, s) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : need(s).orders) {
                String status = p.getOrDefault("orderStatus", "");
                if (status.isEmpty() || status.equals(o.get("status"))) {
                    rows.add(o);
                }
            }
            return page(rows, p, null);
        });
        handlers.put("/order/deleteOrder", (p, s) -> {
            if (!need(s).orders.removeIf(o -> String.valueOf(o.get("id")).equals(p.get("orderId")))) {
                throw new Fail("订单不存在");
            }
            return null;
        });
        handlers.put("/order/getEvaluateDetail", (p, s) -> evaluation(p.get("contentId"), need(s)));
        handlers.put("/order/replyEvaluate", (p, s) -> {
            evaluation(p.get("entityId"), need(s)).put("reply", p.get("content"));
            return null;
        });
        handlers.put("/settingConfig/getConfigByKey", (p, s) -> configData(p.get("key")));
        handlers.put("/systemConfig/getConfigByKey", (p, s) -> {
            need(s);
            return List.of(configData(p.get("key")));
        });
        handlers.put("/distribution/goodsList", (p, s) -> page(new ArrayList<>(goods.values()), p, null));
        handlers.put("/distribution/goodsInfo", (p, s) -> need(goods.get(parseLong(p.get("goodsId"))), "商品不存在"));
        handlers.put("/distribution/getPayInfo", (p, s) -> {
            need(s);
            return Http.map("payType", payTypes(p.get("key")));
        });
        handlers.put("/distribution/pay", this::mallPay);
        handlers.put("/endUser/getUserInfo", (p, s) -> userData(need(s)));
        handlers.put("/endUser/changePhone", this::changePhone);
    }

    boolean serves(String path) {
        return handlers.containsKey(path);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = Http.params(ex);
        Map<String, Object> reply = Http.map("success", true, "errCode", 0, "errMsg", "", "data", null, "extralData", null);
        requestToken = p.get("token");
        try {
            Object data = handlers.get(ex.getRequestURI().getPath()).handle(p, requestToken == null ? null : tokens.get(requestToken));
            if (data instanceof Reply) {
                Reply r = (Reply) data;
                reply.put("errMsg", r.msg == null ? "" : r.msg);
                reply.put("extralData", r.extral);
                data = r.data;
            }
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("success", false);
            reply.put("errCode", f.code);
            reply.put("errMsg", f.getMessage());
        }
        Http.json(ex, reply);
    }

    /** The SMS code last sent to the mobile (what the user reads on the phone). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    /** A new distribution goods (with the first goods' images), listed after the others. */
    public synchronized void addGoods(String name, String price) {
        long id = goods.size() + 1;
        putGoods(id, name, new BigDecimal(price), (String) goods.get(1L).get("image"), (String) goods.get(1L).get("contentUrl"), false);
    }

    private void putGoods(long id, String name, BigDecimal price, String image, String contentUrl, boolean rights) {
        goods.put(id, Http.map("id", id, "name", name, "price", price, "image", image, "contentUrl", contentUrl,
                "isSalesmanJurisdiction", rights));
    }

    /** The push client id that the user's device uploaded last. */
    public synchronized String deviceToken(String mobile) {
        return byMobile(mobile).deviceToken;
    }

    public synchronized BigDecimal leBean(String mobile) {
        return byMobile(mobile).leBean;
    }

    /** The pay provider's notice that a recharge order was paid: credits amount × (1 − fee). */
    public synchronized boolean confirmRecharge(String orderNo) {
        Map<String, Object> order = pendingRecharges.remove(orderNo);
        if (order == null) {
            return false;
        }
        User u = users.get((Long) order.get("userId"));
        BigDecimal amount = (BigDecimal) order.get("amount");
        u.leBean = u.leBean.add(afterFee(amount, "SELLER_RECHARGE_SERVISE"));
        u.rechargeRec.add(0, record("leBean", amount, "payType", order.get("payType")));
        return true;
    }

    // ---- session and users ----

    /** The logged-in user of the request, or session loss: 101 for a replaced token, else 100. */
    private User need(User session) throws Fail {
        if (session == null) {
            throw replacedTokens.contains(requestToken) ? new Fail(SESSION_REPLACED, "您的账号已在其他设备登录")
                    : new Fail(SESSION_UNKNOWN, "登录已失效，请重新登录");
        }
        return session;
    }

    private static <T> T need(T value, String msg) throws Fail {
        if (value == null) {
            throw new Fail(msg);
        }
        return value;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new token; the user's former one now answers 101. */
    private Map<String, Object> login(User u) {
        if (u.token != null) {
            tokens.remove(u.token);
            replacedTokens.add(u.token);
        }
        u.token = Long.toHexString(ThreadLocalRandom.current().nextLong()) + Long.toHexString(u.id);
        tokens.put(u.token, u);
        return userData(u);
    }

    static Map<String, Object> userData(User u) {
        return Http.map("id", u.id, "token", u.token, "cellPhoneNum", u.mobile, "nickName", u.nickName,
                "recommender", u.recommender, "curLeBean", u.leBean, "isBindWeChat", u.openId != null,
                "isSalesman", u.salesman, "voice", u.voice,
                "agent", u.agencyLevel == null ? null : Http.map("agencyLevel", u.agencyLevel),
                "shopInfo", u.shopId == null ? null : Http.map("id", u.shopId, "sellerCurScore", sellerScore(u)));
    }

    private static BigDecimal sellerScore(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : u.sellerScoreRec) {
            sum = sum.add((BigDecimal) r.get("score"));
        }
        return sum;
    }

    /** Sends a new code to the mobile (kept for smsCode); REG needs a new mobile, LOGIN and RESETPWD a known one. */
    private Object sendSmsCode(String phone, String type) throws Fail {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        boolean known = byMobile(phone) != null;
        if ("REG".equals(type) && known) {
            throw new Fail("该手机号已注册");
        }
        if (("LOGIN".equals(type) || "RESETPWD".equals(type)) && !known) {
            throw new Fail("该手机号未注册");
        }
        smsCodes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        return null;
    }

    private Map<String, Object> perfectDataSmsCode(String phone) throws Fail {
        sendSmsCode(phone, "PERFECTDATA");
        return Http.map("isOldUser", byMobile(phone) != null ? "1" : "0");
    }

    /** The user of a third-party account, made at its first login without a mobile (then perfectData). */
    private Map<String, Object> thirdLogin(String openId, String nickName) throws Fail {
        if (openId == null || openId.isEmpty()) {
            throw new Fail("授权失败");
        }
        for (User u : users.values()) {
            if (openId.equals(u.openId)) {
                return login(u);
            }
        }
        User u = new User(nextId++);
        u.openId = openId;
        u.nickName = nickName;
        users.put(u.id, u);
        return login(u);
    }

    private void checkSmsCode(String phone, String code) throws Fail {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(phone);
    }

    private String password(Map<String, String> p) throws Fail {
        String pwd = decrypt(p.get("pwd"));
        if (pwd.isEmpty() || !pwd.equals(decrypt(p.get("cpwd")))) {
            throw new Fail("两次输入的密码不一致");
        }
        return pwd;
    }

    private String decrypt(String base64) throws Fail {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new Fail("密码解密失败");
        }
    }

    private String recommender(String rePhone) throws Fail {
        if (rePhone == null || rePhone.isEmpty()) {
            return null;
        }
        need(byMobile(rePhone), "推荐人不存在");
        return rePhone;
    }

    private Map<String, Object> register(Map<String, String> p) throws Fail {
        String phone = p.get("phone");
        if (byMobile(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        checkSmsCode(phone, p.get("smsCode"));
        User u = new User(nextId++);
        u.pwd = password(p);
        u.recommender = recommender(p.get("rePhone"));
        u.mobile = phone;
        u.nickName = phone;
        users.put(u.id, u);
        return login(u);
    }

    /** A user from a third-party login gets a mobile; an old user's account takes the binding over. */
    private Map<String, Object> perfectData(Map<String, String> p) throws Fail {
        User u = need(users.get(parseLong(p.get("userId"))), "用户不存在");
        String phone = p.get("phone");
        checkSmsCode(phone, p.get("smsCode"));
        User old = byMobile(phone);
        if (old != null && old != u) {
            old.openId = u.openId;
            users.remove(u.id);
            tokens.remove(u.token);
            return login(old);
        }
        u.pwd = password(p);
        u.recommender = recommender(p.get("rePhone"));
        u.mobile = phone;
        return login(u);
    }

    private Object bindThird(Map<String, String> p, User s) throws Fail {
        User u = need(s);
        String openId = p.get("openId");
        if (openId == null || openId.isEmpty()) {
            u.openId = null;
        } else {
            for (User other : users.values()) {
                if (other != u && openId.equals(other.openId)) {
                    throw new Fail("该微信已绑定其他账号");
                }
            }
            u.openId = openId;
            if (p.get("nickname") != null && !p.get("nickname").isEmpty()) {
                u.nickName = p.get("nickname");
            }
        }
        return userData(u);
    }

    /** The new mobile must be free and carry the SMS code sent to it. */
    private Object changePhone(Map<String, String> p, User s) throws Fail {
        User u = need(s);
        String phone = p.get("phone");
        if (byMobile(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        checkSmsCode(phone, p.get("smsCode"));
        u.mobile = phone;
        return userData(u);
    }

    private Object addRecommend(Map<String, String> p, User s) throws Fail {
        User u = need(s);
        User recommender = need(byMobile(p.get("phone")), "推荐人不存在");
        if (recommender == u) {
            throw new Fail("不能推荐自己");
        }
        u.recommender = recommender.mobile;
        return Http.map("recommenderMobile", u.recommender);
    }

    private static User checkPayPwd(User u, String payPwd) throws Fail {
        if (u.payPwd == null || !u.payPwd.equals(payPwd)) {
            throw new Fail(u.payPwd == null ? "未设置支付密码" : "支付密码错误");
        }
        return u;
    }

    private Object withdraw(User u) throws Fail {
        if (u.goodsAmount.signum() <= 0) {
            throw new Fail("暂无可提现的货款");
        }
        withdrawals.add(record("userId", u.id, "amount", u.goodsAmount));
        u.goodsAmount = BigDecimal.ZERO;
        return new Reply(null, null, "提现申请已提交");
    }

    /** The evaluation of one of the seller's orders. */
    private Map<String, Object> evaluation(String orderId, User seller) throws Fail {
        for (Map<String, Object> o : seller.orders) {
            if (String.valueOf(o.get("id")).equals(orderId)) {
                return need(evaluations.get(orderId), "该订单暂无评价");
            }
        }
        throw new Fail("订单不存在");
    }

    // ---- LeBean ----

    private BigDecimal afterFee(BigDecimal amount, String feeKey) {
        BigDecimal fee = new BigDecimal(config.getOrDefault(feeKey, "0"));
        return amount.multiply(BigDecimal.ONE.subtract(fee));
    }

    private static BigDecimal amount(String text) throws Fail {
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // falls through
        }
        throw new Fail("金额错误");
    }

    private Object transfer(Map<String, String> p, User s) throws Fail {
        User from = need(s);
        if (!String.valueOf(from.id).equals(p.get("fromUserId"))) {
            throw new Fail("转出账号错误");
        }
        User to = need(users.get(parseLong(p.get("toUserId"))), "用户不存在");
        if (to == from) {
            throw new Fail("不能转给自己");
        }
        BigDecimal amount = amount(p.get("leBean"));
        if (from.leBean.compareTo(amount) < 0) {
            throw new Fail("乐豆余额不足");
        }
        from.leBean = from.leBean.subtract(amount);
        to.leBean = to.leBean.add(afterFee(amount, "SELLER_TRANSFER_SERVISE"));
        from.transferRec.add(0, record("customerUserName", to.nickName, "leBean", amount));
        return null;
    }

    private List<Map<String, Object>> payTypes(String key) throws Fail {
        List<Map<String, Object>> types = new ArrayList<>();
        for (String name : configData(key).get("configValue").toString().split(",")) {
            for (int id = 1; id < PAY_TYPES.length; id++) {
                if (PAY_TYPES[id].equals(name)) {
                    types.add(Http.map("id", id, "configValue", name));
                }
            }
        }
        return types;
    }

    /**
     * A new order of the pay type (payTypeId may be empty: WeChat and Alipay orders send none) with
     * its pay parameters in payInfo: Alipay's order string, WeChat's and bestpay's parameters as
     * JSON, the TL pay page's address.
     */
    private Map<String, Object> payInfo(String payType, String payTypeId, BigDecimal amount, String subject, User u) throws Fail {
        int id = payTypeId == null || payTypeId.isEmpty() ? List.of(PAY_TYPES).indexOf(payType) : (int) parseLong(payTypeId);
        if (id < 1 || id >= PAY_TYPES.length || !PAY_TYPES[id].equals(payType)) {
            throw new Fail("不支持的支付方式");
        }
        String orderNo = "R" + (nextRecord++);
        String pickupUrl = "http://pay.vendor.example/return?orderNo=" + orderNo;
        String money = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        String payInfo;
        if (id == 1) {
            payInfo = Http.toJson(Http.map("appId", "wxstandin", "partnerId", "standin", "prepayId", orderNo,
                    "packageValue", "Sign=WXPay", "nonceStr", Long.toHexString(ThreadLocalRandom.current().nextLong()),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000)));
        } else if (id == 2) {
            payInfo = "out_trade_no=" + orderNo + "&total_amount=" + money + "&subject=" + subject;
        } else if (id == 3) {
            payInfo = Http.toJson(Http.map("ORDERSEQ", orderNo, "ORDERREQTRANSEQ", orderNo, "ORDERAMOUNT", money,
                    "PRODUCTAMOUNT", money, "ATTACHAMOUNT", "0.00", "CURTYPE", "RMB", "MERCHANTID", "standin",
                    "CUSTOMERID", u.mobile, "SUBJECT", subject, "BACKMERCHANTURL", "http://pay.vendor.example/notify", "SWTICHACC", false,
                    "ORDERTIME", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())));
        } else {
            payInfo = "http://pay.vendor.example/tlpay?orderNo=" + orderNo + "&amount=" + money;
        }
        return Http.map("orderNo", orderNo, "payType", payType, "payTypeId", id, "amount", amount,
                "pickupUrl", pickupUrl, "payInfo", payInfo);
    }

    /** Without payTypeId: the pay types; with it: a pending recharge and its pay info. */
    private Object rechargePayInfo(Map<String, String> p, User s) throws Fail {
        User u = need(s);
        if (p.get("payTypeId") == null) {
            return Http.map("payType", payTypes("PAYMENTTYPE"));
        }
        if (u.shopId == null || !String.valueOf(u.shopId).equals(p.get("sellerId"))) {
            throw new Fail("商户信息错误");
        }
        BigDecimal amount = amount(p.get("amount"));
        Map<String, Object> info = payInfo(p.get("payType"), p.get("payTypeId"), amount, "乐豆充值", u);
        pendingRecharges.put((String) info.get("orderNo"), Http.map("userId", u.id, "amount", amount, "payType", p.get("payType")));
        return info;
    }

    private Object mallPay(Map<String, String> p, User s) throws Fail {
        User u = need(s);
        Map<String, Object> item = need(goods.get(parseLong(p.get("goodsId"))), "商品不存在");
        for (String key : new String[]{"areaId", "recvContacter", "recvMobile", "recvAddr"}) {
            if (p.get(key) == null || p.get(key).isEmpty()) {
                throw new Fail("请填写收货信息");
            }
        }
        BigDecimal price = (BigDecimal) item.get("price");
        Map<String, Object> info = payInfo(p.get("payType"), p.get("payTypeId"), price, (String) item.get("name"), u);
        info.put("encourageAmount", price.multiply(new BigDecimal(config.getOrDefault("MALL_ENCOURAGE_RATE", "0"))));
        Map<String, Object> order = new LinkedHashMap<>(p);
        order.remove("token");
        order.put("userId", u.id);
        order.put("orderNo", info.get("orderNo"));
        order.put("amount", price);
        mallOrders.add(order);
        return info;
    }

    // ---- config, pages, records ----

    private Map<String, Object> configData(String key) throws Fail {
        return Http.map("configKey", key, "configValue", need(config.get(key), "配置不存在：" + key));
    }

    /** Page pageNumber (from 1) of pageSize rows; extralData carries pageNumber, pageSize and total. */
    private static Reply page(List<?> all, Map<String, String> p, String msg) {
        int number = (int) Math.max(1, parseLong(p.get("pageNumber")));
        int size = (int) Math.max(1, parseLong(p.getOrDefault("pageSize", "20")));
        int from = Math.min(all.size(), (number - 1) * size);
        List<?> rows = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return new Reply(rows, Http.map("pageNumber", number, "pageSize", size, "total", all.size()), msg);
    }

    private Map<String, Object> record(Object... keyValues) {
        Map<String, Object> r = Http.map("id", nextRecord++, "createDate", System.currentTimeMillis());
        r.putAll(Http.map(keyValues));
        return r;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private void seed(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            seed(line);
        }
    }

    /** Adds one record in the seed file's form (the vendor's back office at work). */
    public synchronized void seed(String line) throws IOException {
        String[] f = line.split("\\|", -1);
        if (!line.startsWith("#") && f.length >= 3) {
            switch (f[0]) {
                case "config":
                    config.put(f[1], f[2]);
                    break;
                case "user":
                    User u = new User(nextId++);
                    u.mobile = f[1];
                    u.nickName = f[2];
                    u.pwd = f[3];
                    u.leBean = new BigDecimal(f[4]);
                    u.score = new BigDecimal(f[5]);
                    u.salesman = Boolean.parseBoolean(f[6]);
                    u.goodsAmount = new BigDecimal(f[7]);
                    u.agencyLevel = f[8].isEmpty() ? null : f[8];
                    users.put(u.id, u);
                    break;
                case "goods":
                    putGoods(Long.parseLong(f[1]), f[2], new BigDecimal(f[3]), f[4], f[5], Boolean.parseBoolean(f[6]));
                    break;
                case "score":
                case "sellerScore":
                    User owner = byMobile(f[1]);
                    (f[0].equals("score") ? owner.scoreRec : owner.sellerScoreRec)
                            .add(0, record("score", new BigDecimal(f[2]), "remark", f[3]));
                    break;
                case "order":
                    byMobile(f[1]).orders.add(0, record("orderSn", "S" + nextRecord, "status", f[2],
                            "amount", new BigDecimal(f[3]), "goodsName", f[4], "mobile", f[5]));
                    break;
                case "evaluation":
                    evaluations.put(String.valueOf(byMobile(f[1]).orders.get(0).get("id")), Http.map("userName", f[2],
                            "userIcon", f[3], "location", f[4], "score", Float.parseFloat(f[5]), "content", f[6],
                            "photos", List.of(f[7].split(",")), "reply", null));
                    break;
                case "shop":
                    byMobile(f[1]).shopId = Long.parseLong(f[2]);
                    break;
                case "payPwd":
                    byMobile(f[1]).payPwd = f[2];
                    break;
                case "bankCard":
                    byMobile(f[1]).bankCard = f[2];
                    break;
                default:
                    throw new IOException("unknown seed record: " + line);
            }
        }
    }
}
