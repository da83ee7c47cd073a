/*
 * Wraps the work module's Retrofit calls in RxJava observables that pass through RxUtils'
 * scheduler transformer. It also keeps the banner list from the last configuration load. Most
 * methods return observables for the caller to subscribe to. loadConf subscribes itself, stores
 * the banners and announces them over the Messenger. getInstance hands out one shared instance.
 */
package com.evtaro.work.data;

import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.RetrofitClient;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.remote.WorkService;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.entity.BannerItemEntity;
import com.evtaro.work.entity.CodeRaw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The work module's server calls. */
public class WorkRepository {
    private static final WorkRepository sInstance = new WorkRepository();
    /**
     * Starts as an empty list, so getBanners returns non-null before any load succeeds.
     */
    private List<BannerItemEntity> banners = new ArrayList<>();

    public static WorkRepository getInstance() {
        return sInstance;
    }

    private static WorkService service() {
        // Asks RetrofitClient for a WorkService on each call instead of caching one.
        return RetrofitClient.getInstance().create(WorkService.class);
    }

    public Observable<MovieBaseResp<UploadFileResult>> uploadFile(final CodeRaw raw) {
        // defer postpones raw.toPart() until subscription, so the part is built at subscribe time
        // and an exception from it reaches onError instead of the caller.
        return Observable.defer(new Callable<ObservableSource<MovieBaseResp<UploadFileResult>>>() {
            @Override
            public ObservableSource<MovieBaseResp<UploadFileResult>> call() throws Exception {
                return service().uploadFile(raw.toPart());
            }
        }).compose(RxUtils.<MovieBaseResp<UploadFileResult>>schedulersTransformer());
    }

    public Observable<MovieBaseResp<CreateUrlResult>> createUrl(CreateUrlReq req) {
        return service().createUrl(req).compose(RxUtils.<MovieBaseResp<CreateUrlResult>>schedulersTransformer());
    }

    public Observable<MovieBaseResp<ItemInfoResult>> itemInfo(ItemInfoReq req) {
        return service().itemInfo(req).compose(RxUtils.<MovieBaseResp<ItemInfoResult>>schedulersTransformer());
    }

    public Observable<MovieBaseResp<Object>> deleteCode(int qid) {
        // Delete reuses ItemInfoReq as the body, carrying only the qid.
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        return service().delete(req).compose(RxUtils.<MovieBaseResp<Object>>schedulersTransformer());
    }

    public Observable<MovieBaseResp<ItemInfoResult>> setPassword(int qid, String password) {
        // setPassword and setValidity each build a map body with qid plus the one value being
        // changed.
        Map<String, Object> body = new HashMap<>();
        body.put("qid", qid);
        body.put("password", password);
        return service().password(body).compose(RxUtils.<MovieBaseResp<ItemInfoResult>>schedulersTransformer());
    }

    public Observable<MovieBaseResp<ItemInfoResult>> setValidity(int qid, int validity) {
        Map<String, Object> body = new HashMap<>();
        body.put("qid", qid);
        body.put("validity", validity);
        return service().validity(body).compose(RxUtils.<MovieBaseResp<ItemInfoResult>>schedulersTransformer());
    }

    /**
     * Fire-and-forget: nothing is returned, and only onSuccess is overridden here.
     */
    public void loadConf() {
        service().conf().compose(RxUtils.<MovieBaseResp<Map<String, List<BannerItemEntity>>>>schedulersTransformer())
                .subscribe(new RespObserver<Map<String, List<BannerItemEntity>>>() {
                    @Override
                    public void onSuccess(MovieBaseResp<Map<String, List<BannerItemEntity>>> resp, Map<String, List<BannerItemEntity>> data) {
                        // The list is replaced wholesale; a response without a banners key leaves
                        // the field null.
                        banners = data.get("banners");
                        // "conf_refresh" carries no payload; listeners call getBanners for the new
                        // list.
                        Messenger.getDefault().sendNoMsg("conf_refresh");
                    }
                });
    }

    public List<BannerItemEntity> getBanners() {
        // Returns the stored list itself, not a copy.
        return banners;
    }
}
