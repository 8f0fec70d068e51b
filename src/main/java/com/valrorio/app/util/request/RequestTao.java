/*
 * Client for the shop's HTTP API, built on one shared Retrofit instance backed by OkHttp and
 * created on first use. The login, registration and user-info calls each sign the request with an
 * MD5 token of phone, password and a fixed key. Each sends its request through TaoApiService,
 * reads the body as a string and passes it to TaoRespMap, so callers get either the data field or
 * a ServiceErrorException. One interceptor gathers Set-Cookie headers and stores them for the
 * auto-login path, and a second logs full bodies with password and token values masked.
 */
package com.valrorio.app.util.request;

import com.excelsecu.zxing.util.LogUtil;
import com.valrorio.app.util.LogUtils;
import com.valrorio.app.util.StorageUtil;
import com.talsalia.yingtexun.utils.MD5;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * Retrofit请求
 */
public class RequestTao
{
    /**
     * Built on first use by getRetrofit and reused by every later service call.
     */
    private static Retrofit retrofit;

    private static Retrofit getRetrofit()
    {
        if (retrofit == null)
        {
            retrofit = createRetrofit();
        }
        return retrofit;
    }

	/**
     * 创建retrofit对象
     */
    private static Retrofit createRetrofit()
    {
        // Request paths are passed in absolute form, so they resolve against this base host;
        // FastJson serializes @Body objects such as the params maps.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("http://taoshop.example")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(createClient());
        return builder.build();
    }

    /**
     * 默认okHttpClient对象,加拦截器处理cookie会话
     */
    private static OkHttpClient createClient()
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor()
                {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException
                    {
                        // The request is sent first; the cookie handling below only reads the
                        // response and always returns it unchanged.
                        Response response = chain.proceed(chain.request());

                        if (!response.headers("Set-Cookie").isEmpty())
                        {
                            // Joins the name=value part of each Set-Cookie header with "; ". For
                            // example, "a=1; Path=/" and "b=2" give "a=1; b=2".
                            final StringBuffer cookies = new StringBuffer();
                            // No scheduler is set, so this runs synchronously and cookies is
                            // complete once subscribe returns.
                            Observable.fromIterable(response.headers("Set-Cookie"))
                                    .map(new Function<String, String>()
                                    {
                                        @Override
                                        public String apply(String s) throws Exception
                                        {
                                            LogUtils.i("Cookies", s);
                                            String[] splitCookie = s.split(";");
                                            return splitCookie[0];
                                        }
                                    })
                                    .subscribe(new Consumer<String>()
                                    {
                                        @Override
                                        public void accept(String s) throws Exception
                                        {
                                            cookies.append(cookies.length() == 0 ? "" : "; ").append(s);
                                        }
                                    });
                            // Cookies are stored only when the request's tag is itself an
                            // okhttp3.Request whose path is the auto-login path; all other
                            // responses just log them.
                            if (response.request().tag() instanceof okhttp3.Request)
                            {
                                okhttp3.Request request = (okhttp3.Request) response.request().tag();
                                if (request.url().url().getPath().equals("/index.php/api/autologin/"))
                                {
                                    StorageUtil.setCookie(cookies.toString());
                                }
                            }
                            LogUtils.i("Cookies", cookies.toString());
                        }
                        return response;
                    }
                })
                .addInterceptor(getLoggingInterceptor());
        return builder.build();
    }

    private static HttpLoggingInterceptor getLoggingInterceptor()
    {
        // The BODY level logs headers and full bodies, which is why the logger masks credentials.
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message)
            {
                // 屏蔽日志中的密码和签名
                LogUtil.d("okHttp_message", message == null ? null
                        : message.replaceAll("(password|token)=[^&\\s]*", "$1=***"));
            }
        });

        interceptor.setLevel(logLevel);
        return interceptor;
    }

    private static TaoApiService getService()
    {
        // Creates a new service proxy on each call, over the shared Retrofit instance.
        return getRetrofit().create(TaoApiService.class);
    }

    /**
     * 获取签名
     */
    public static String getToken(String phone, String pwd)
    {
        return getToken(phone, pwd, "YOUR_SIGN_KEY");
    }

    /**
     * 商城网页的自动登录地址，账号密码以表单提交（getAutoLoginForm），不进网址
     */
    public static final String AUTO_LOGIN_URL = "http://mall.example/index.php/api/autologin/";

    /**
     * 商城网页自动登录的表单
     */
    public static byte[] getAutoLoginForm(String phone, String pwd)
    {
        // Values go in as given, with no URL encoding, and the string is turned into bytes in the
        // platform default charset.
        return ("token=" + getToken(phone, pwd) + "&phone=" + phone + "&password=" + pwd).getBytes();
    }

    /**
     * 获取签名
     */
    private static String getToken(String phone, String pwd, String extra)
    {
        // The token is the MD5 of phone, password and extra joined with no separator. For example,
        // phone "138", pwd "ab" and extra "k" hash the string "138abk".
        StringBuffer mStringBuffer = new StringBuffer();
        mStringBuffer.append(phone)
                .append(pwd)
                .append(extra);
        return MD5.toMD5(mStringBuffer.toString());
    }

    /**
     *
     * @param phone 手机号
     * @param pwd   密码
     * @param rurl  跳转地址
     */
    public static Observable<String> getTaoShopLogin(String phone, String pwd, @Nullable String rurl)
    {
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken(phone, pwd));
        params.put("phone", phone);
        params.put("password", pwd);
        // A null rurl is sent as an empty string rather than as a null map value.
        params.put("rurl", rurl == null ? "" : rurl);

        // 账号密码放在请求体中，不进网址
        return getService()
                .post("/index.php/api/autologin/", params)
                .map(new Function<ResponseBody, String>()
                {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception
                    {
                        // string() reads the whole body into memory and closes it, on whatever
                        // scheduler the caller subscribes on.
                        return responseBody.string();
                    }
                })
                .flatMap(new TaoRespMap());
    }

    /**
     * 注册接口
     *
     * @param phone     手机号
     * @param pwd       密码
     * @param invitePhone 邀请人手机号
     */
    public static Observable<String> getTaoShopRegister(String phone, String pwd, String invitePhone)
    {
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken(phone, pwd));
        params.put("phone", phone);
        params.put("password", pwd);
        params.put("invite_phone", invitePhone);

        return getService()
                .post("/index.php/api/reg/", params)
                .map(new Function<ResponseBody, String>()
                {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception
                    {
                        return responseBody.string();
                    }
                })
                .flatMap(new TaoRespMap());
    }

    public static Observable<String> getTaoShopGetUserInfo(String phone)
    {
        Map<String, String> params = new HashMap<>();
        // This token is signed with an empty password, so it hashes only the phone and the key;
        // the phone itself is not sent.
        params.put("token", getToken(phone, ""));

        // Unlike the other calls, this one uses GET, so the token travels as a query parameter.
        return getService()
                .get("/index.php/api/getUserInfo", params)
                .map(new Function<ResponseBody, String>()
                {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception
                    {
                        return responseBody.string();
                    }
                })
                .flatMap(new TaoRespMap());
    }
}
