/*
 * Turns a raw JSON response string into a stream: code 1 emits the data field as a string, and any
 * other code emits a ServiceErrorException carrying the code and the tips message.
 */
package com.valrorio.app.util.request;

import com.valrorio.app.exception.ServiceErrorBean;
import com.valrorio.app.exception.ServiceErrorException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * 返回数据解析,错误代码转为异常
 */
public class TaoRespMap implements Function<String, ObservableSource<String>>
{
    @Override
    public ObservableSource<String> apply(String s) throws Exception
    {
        try
        {
            JSONObject object = new JSONObject(s);
            int code = object.getInt("code");
            if (code == 1)
            {
                return io.reactivex.Observable.just(object.getString("data"));
            } else
            {
                String msg = object.getString("tips");
                return io.reactivex.Observable.error(new ServiceErrorException(new ServiceErrorBean(code, msg)));
            }
        } catch (Exception e)
        {
            return io.reactivex.Observable.error(e);
        }
    }
}
