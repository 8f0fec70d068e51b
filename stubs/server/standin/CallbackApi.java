/*
 * Stand-in for the call-back server that YingTeXunInfo posts to (plain JDK, in-memory state).
 * Actions REG, LOGIN, GETUSER, RECHARGE, FINDPWD and SERVERCALL, each signed with
 * code = MD5(phone + signKey + agent_id); replies {"code":..,"msg":..,"data":{..}}.
 * Recharge cards are seeded from data/its-cards.txt.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallbackApi {

    /** Codes of SERVERCALL, as CallActivity reads them. */
    static final int CALL_OK = 0, CALL_NO_BALANCE = 5, CALL_EXPIRED = 8, CALL_USER_ERROR = 2,
            CALL_BAD_NUMBER = -3, CALL_BAD_SIGN = -6;

    static final class User {
        final String uid;
        String pwd;
        BigDecimal balance = BigDecimal.ZERO;
        LocalDate validate = LocalDate.now();

        User(String uid, String pwd) {
            this.uid = uid;
            this.pwd = pwd;
        }
    }

    static final class Card {
        final String pwd;
        final BigDecimal value;
        boolean used;

        Card(String pwd, BigDecimal value) {
            this.pwd = pwd;
            this.value = value;
        }
    }

    private final String signKey;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Card> cards = new HashMap<>();
    /** Call-back requests taken: caller and called number. */
    public final List<String[]> calls = new ArrayList<>();

    public CallbackApi(String signKey, Path cardFile) throws IOException {
        this.signKey = signKey;
        for (String line : Files.readAllLines(cardFile, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split(",");
            if (f.length == 3 && !line.startsWith("#")) {
                cards.put(f[0], new Card(f[1], new BigDecimal(f[2])));
            }
        }
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = Http.params(ex);
        Http.json(ex, answer(p));
    }

    Map<String, Object> answer(Map<String, String> p) {
        String action = String.valueOf(p.get("action"));
        String phone = p.get("phone");
        boolean signed = phone != null && md5(phone + signKey + p.get("agent_id")).equals(p.get("code"));
        if (action.equals("SERVERCALL")) {
            return Http.map("code", signed ? serverCall(phone, p.get("called")) : CALL_BAD_SIGN, "msg", "");
        }
        if (!signed) {
            return fail(-6, "签名错误");
        }
        User user = users.get(phone);
        switch (action) {
            case "REG":
                if (user != null) {
                    return fail(0, "用户已存在");
                }
                if (isEmpty(p.get("pwd"))) {
                    return fail(0, "密码不能为空");
                }
                user = new User(String.valueOf(10000 + users.size() + 1), p.get("pwd"));
                users.put(phone, user);
                return ok(Http.map("uid", user.uid));
            case "LOGIN":
                if (user == null) {
                    return fail(0, "用户不存在");
                }
                if (!user.pwd.equals(p.get("pwd"))) {
                    return fail(0, "密码错误");
                }
                return ok(Http.map("uid", user.uid));
            case "GETUSER":
                if (user == null) {
                    return fail(0, "用户不存在");
                }
                return ok(Http.map("balance", user.balance.setScale(2).toPlainString(), "validate", user.validate.toString()));
            case "RECHARGE":
                if (user == null) {
                    return fail(0, "用户不存在");
                }
                Card card = cards.get(p.get("cardnum"));
                if (card == null || !card.pwd.equals(p.get("cardpwd"))) {
                    return fail(0, "卡号或密码错误");
                }
                if (card.used) {
                    return fail(0, "充值卡已使用");
                }
                card.used = true;
                user.balance = user.balance.add(card.value);
                LocalDate from = user.validate.isBefore(LocalDate.now()) ? LocalDate.now() : user.validate;
                user.validate = from.plusMonths(1);
                return ok(Http.map());
            case "FINDPWD":
                if (user == null) {
                    return fail(0, "用户不存在");
                }
                return ok(Http.map("pwd", user.pwd));
            default:
                return fail(0, "未知操作");
        }
    }

    private int serverCall(String caller, String called) {
        User user = users.get(caller);
        if (user == null) {
            return CALL_USER_ERROR;
        }
        if (called == null || !called.matches("\\d{3,20}")) {
            return CALL_BAD_NUMBER;
        }
        if (user.balance.signum() <= 0) {
            return CALL_NO_BALANCE;
        }
        if (user.validate.isBefore(LocalDate.now())) {
            return CALL_EXPIRED;
        }
        calls.add(new String[]{caller, called});
        return CALL_OK;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> ok(Map<String, Object> data) {
        return Http.map("code", 1, "msg", "成功", "data", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return Http.map("code", code, "msg", msg);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
