/*
 * Stand-in for the shop that RequestTao calls and the shop tab's web pages show (plain JDK,
 * in-memory state), under the hosts taoshop.example, mall.example and shop.example. API, fields in
 * the query or the body: /index.php/api/autologin/ and /index.php/api/reg/ (POST; token =
 * MD5(phone + password + sign key)),
 * /index.php/api/getUserInfo (token = MD5(phone + sign key)); replies {"code":1,"data":..} or
 * {"code":n,"tips":..}, -4 for an unknown user. Pages: autologin without rurl (the form the app's
 * web view posts) opens a session cookie and leads to the home page "/"; the user pages
 * /index.php/user/... need that session.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ShopApi {

    /** The sign key that RequestTao signs with. */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    static final int BAD_SIGN = -1, BAD_PWD = -2, USER_EXISTS = -3, NO_USER = -4;
    private static final String COOKIE = "shop_session";
    /** The user pages and their titles. */
    private static final Map<String, String> USER_PAGES = Map.of("myteam", "我的团队", "myorder", "我的订单",
            "agent", "代理中心", "commissionFlowlog", "佣金记录", "commissionUp", "佣金提现", "exchangebill", "兑换话费");

    public static final class User {
        public final String phone, pwd;
        public String invitePhone, isAgents = "0", buycash = "0.00";

        User(String phone, String pwd, String invitePhone) {
            this.phone = phone;
            this.pwd = pwd;
            this.invitePhone = invitePhone;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    /** The query string of the latest API call. */
    public String lastQuery;

    public boolean serves(String path) {
        return path.equals("/") || path.startsWith("/index.php/");
    }

    /** The shop's user of this phone, or null. */
    public synchronized User user(String phone) {
        return users.get(phone);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = Http.params(ex);
        if (!path.startsWith("/index.php/api/")) {
            page(ex, path);
            return;
        }
        lastQuery = ex.getRequestURI().getRawQuery();
        Map<String, Object> reply = answer(path, p);
        if (!path.equals("/index.php/api/autologin/") || p.containsKey("rurl")) {
            Http.json(ex, reply);
        } else if (reply.get("tips") != null) {
            Http.reply(ex, 403, "text/html", html("登录失败", (String) reply.get("tips")));
        } else {
            String session = UUID.randomUUID().toString();
            sessions.put(session, users.get(p.get("phone")));
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
            ex.getResponseHeaders().set("Location", "/");
            ex.sendResponseHeaders(302, -1);
        }
    }

    Map<String, Object> answer(String path, Map<String, String> p) {
        if (path.equals("/index.php/api/getUserInfo")) {
            for (User u : users.values()) {
                if (token(u.phone, "").equals(p.get("token"))) {
                    return ok(Http.map("phone", u.phone, "invite_phone", u.invitePhone, "is_agents", u.isAgents,
                            "buycash", u.buycash));
                }
            }
            return fail(NO_USER, "用户不存在");
        }
        String phone = p.get("phone"), pwd = p.get("password");
        if (phone == null || pwd == null || !token(phone, pwd).equals(p.get("token"))) {
            return fail(BAD_SIGN, "签名错误");
        }
        User user = users.get(phone);
        switch (path) {
            case "/index.php/api/autologin/":
                if (user == null) {
                    return fail(NO_USER, "用户不存在");
                }
                return user.pwd.equals(pwd) ? ok(Http.map("phone", phone)) : fail(BAD_PWD, "密码错误");
            case "/index.php/api/reg/":
                if (user != null) {
                    return fail(USER_EXISTS, "用户已存在");
                }
                if (pwd.isEmpty()) {
                    return fail(BAD_PWD, "密码不能为空");
                }
                users.put(phone, new User(phone, pwd, p.getOrDefault("invite_phone", "")));
                return ok(Http.map("phone", phone));
            default:
                return fail(0, "未知接口");
        }
    }

    private void page(HttpExchange ex, String path) throws IOException {
        User user = session(ex.getRequestHeaders().getFirst("Cookie"));
        if (path.equals("/")) {
            Http.reply(ex, 200, "text/html", html("淘商城", user == null ? "未登录" : user.phone));
            return;
        }
        String title = path.startsWith("/index.php/user/") ? USER_PAGES.get(path.substring(16)) : null;
        if (title == null) {
            Http.reply(ex, 404, "text/html", html("页面不存在", path));
        } else if (user == null) {
            Http.reply(ex, 401, "text/html", html(title, "请先登录"));
        } else {
            Http.reply(ex, 200, "text/html", html(title, user.phone + " 代理：" + user.isAgents + " 佣金：" + user.buycash));
        }
    }

    private User session(String cookies) {
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith(COOKIE + "=")) {
                    return sessions.get(cookie.substring(COOKIE.length() + 1));
                }
            }
        }
        return null;
    }

    private static String html(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    static String token(String phone, String pwd) {
        return CallbackApi.md5(phone + pwd + SIGN_KEY);
    }

    private static Map<String, Object> ok(Object data) {
        return Http.map("code", 1, "data", data);
    }

    private static Map<String, Object> fail(int code, String tips) {
        return Http.map("code", code, "tips", tips);
    }
}
