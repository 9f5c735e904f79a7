package com.garnorex.car.http2;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The server calls behind ResultCallbacks. Every path is relative to the base URL and given per
 * call. Responses stay raw, ResultCallbacks.ResponseSubscriber parses them.
 */
public interface ApiService {

    /** JSON object body. */
    @POST
    Observable<ResponseBody> postJson(@Url String url, @Body RequestBody body);

    /** JSON array body. */
    @POST
    Observable<ResponseBody> postList(@Url String url, @Body RequestBody body);

    /** Form fields. */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, Object> params);

    /** The fields in the query, the JSON body as it is. */
    @POST
    Observable<ResponseBody> postFormWithJson(@Url String url, @QueryMap Map<String, Object> params,
            @Body RequestBody body);

    /** The file as the multipart part "file", the other fields in the query. */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file,
            @QueryMap Map<String, Object> params);

    /** {"largeCode": code} as a JSON body. */
    @POST
    Observable<ResponseBody> postLargeCode(@Url String url, @Body Map<String, Object> params);

    /** {"channelOrderNo": no} as a JSON body. */
    @POST
    Observable<ResponseBody> getChannelOrder(@Url String url, @Body Map<String, Object> params);

    /** Form fields {fileName, isDel, aid}; the body of the answer is the file. */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> downloadFile(@Url String url, @FieldMap Map<String, Object> params);
}
