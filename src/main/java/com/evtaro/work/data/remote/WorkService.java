/*
 * Declares the work module's Retrofit endpoints, all sent as POST. Each call returns an RxJava
 * Observable of a MovieBaseResp that wraps the typed result. uploadFile sends one multipart part,
 * and createUrl, itemInfo and delete send the request objects of the req package as JSON bodies.
 */
package com.evtaro.work.data.remote;

import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.entity.BannerItemEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WorkService {
    @Multipart
    @POST("api/file/upload")
    Observable<MovieBaseResp<UploadFileResult>> uploadFile(@Part MultipartBody.Part file);

    @POST("api/code/create")
    Observable<MovieBaseResp<CreateUrlResult>> createUrl(@Body CreateUrlReq req);

    @POST("api/code/info")
    Observable<MovieBaseResp<ItemInfoResult>> itemInfo(@Body ItemInfoReq req);

    @POST("api/code/delete")
    Observable<MovieBaseResp<Object>> delete(@Body ItemInfoReq req);

    /**
     * password and validity take a free-form map as the body, so the keys they send are set by
     * each caller rather than by a request class.
     */
    @POST("api/code/password")
    Observable<MovieBaseResp<ItemInfoResult>> password(@Body Map<String, Object> body);

    @POST("api/code/validity")
    Observable<MovieBaseResp<ItemInfoResult>> validity(@Body Map<String, Object> body);

    /**
     * conf takes no body and yields banner lists keyed by string.
     */
    @POST("api/conf")
    Observable<MovieBaseResp<Map<String, List<BannerItemEntity>>>> conf();
}
