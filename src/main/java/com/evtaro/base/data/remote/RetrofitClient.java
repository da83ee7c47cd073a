/*
 * One shared client whose synchronized create keeps the cached Retrofit and its base URL in step.
 * A new OkHttp client and Retrofit are built on first use or when the URL differs from the
 * recorded one; otherwise the cached Retrofit makes the proxy. Each request gets the stored login
 * token as a header through the interceptor.
 */
package com.evtaro.base.data.remote;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.Injection;
import com.evtaro.base.utils.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the services on Constants.getBaseUrl(), rebuilt when that address changes. */
public class RetrofitClient {
    private static final RetrofitClient INSTANCE = new RetrofitClient();
    private Retrofit retrofit;
    private String baseUrl;

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T create(Class<T> service) {
        String url = Constants.getBaseUrl();
        // Example: on the first call retrofit is null, so a client is built for the current URL;
        // later calls with the same URL go straight to create.
        if (retrofit == null || !url.equals(baseUrl)) {
            // Connecting waits up to 15 s; reads and writes up to 60 s each.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder request = chain.request().newBuilder();
                            // Read per request, so a login or logout applies to the next call
                            // without rebuilding the client.
                            LoginUser user = Injection.getUserRepository().getLoginUser();
                            // Without a stored token the request is sent unchanged.
                            if (user != null && user.getToken() != null) {
                                request.header("token", user.getToken());
                            }
                            return chain.proceed(request.build());
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Stored only after a successful build, so later comparisons use the URL the cached
            // Retrofit really has.
            baseUrl = url;
        }
        return retrofit.create(service);
    }
}
