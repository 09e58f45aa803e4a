// Stand-in for the maker's base library com.lf.tempcore (not available): Retrofit 2.0.0-beta2 + RxJava 1 helper.
package com.lf.tempcore.tempModule.tempRemotComm;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TempRemoteApiFactory {
    /** 接口地址都写在注解里 (绝对地址), 这里只是 Retrofit 必须的 baseUrl; 实际发往哪里见 toServer */
    private static final String API_HOST = "http://203.0.113.1:8087/";
    /** 设置了系统属性 ngsy.server (如 http://127.0.0.1:8087) 时, 所有请求改发到该 scheme/host/port */
    private static final String SERVER_PROPERTY = "ngsy.server";

    public interface OnCallBack<T> {
        void onSucceed(T data);

        void onCompleted();

        void onError(Throwable e);
    }

    public static <T> T createRemoteApi(Class<T> service) {
        OkHttpClient client = new OkHttpClient();
        client.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().url(toServer(request.httpUrl())).build());
            }
        });
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    /** 设置了 ngsy.server 时, 地址的 scheme/host/port 换成它; 没有设置时原样返回 */
    public static HttpUrl toServer(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.length() == 0) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(server);
        return url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    /** 在 io 线程请求, 回调在主线程 */
    public static <T> void executeMethod(Observable<T> observable, final OnCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.onSucceed(t);
                    }
                });
    }
}
