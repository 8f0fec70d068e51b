/*
 * Retrofit service with one generic GET and one generic POST; callers supply the path and either a
 * query map or a body, and receive the raw ResponseBody.
 */
package com.valrorio.app.util.request;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TaoApiService
{
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> maps);

    @POST
    Observable<ResponseBody> post(@Url String url, @Body Object RequestBody);
}
