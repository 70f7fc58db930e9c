/*
 * Builds the network objects as static @Singleton methods, so Dagger needs no ClientModule
 * instance. provideClient makes an OkHttpClient with ten-second timeouts and the interceptor
 * chain. provideRetrofit puts the RxJava2 call adapter and the Gson converter over that client and
 * the base URL, and the app's ResponseErrorListener goes into the RxErrorHandler. Nullable options
 * are skipped rather than rejected.
 */
package com.zennolin.mcas.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zennolin.mcas.http.GlobalHttpHandler;
import com.zennolin.mcas.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network side of the AppComponent: OkHttpClient, Retrofit, RxCache and RxErrorHandler.
 */
@Module
public abstract class ClientModule {
    /**
     * In seconds, applied separately to connecting, reading and writing.
     */
    private static final int TIME_OUT = 10;

    /**
     * Interceptors in order: the GlobalHttpHandler's request rewrite, the logging RequestInterceptor
     * (which hands responses to the handler), then the app's interceptors; the app's
     * OkhttpConfiguration sees the builder last.
     */
    @Singleton
    @Provides
    static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                      @Nullable List<Interceptor> interceptors, @Nullable GlobalHttpHandler handler) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (handler != null) {
            // Whatever request the handler returns is what this lambda passes on, so the logging
            // interceptor and the app's interceptors see the rewritten request.
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        requestInterceptor.setGlobalHttpHandler(handler);
        requestInterceptor.setPrintLevel();
        requestInterceptor.setPrinter();
        builder.addInterceptor(requestInterceptor);
        // Null when the app added no interceptor, since GlobalConfigModule.Builder only makes the
        // list on the first add; they are added in the order the app added them.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (configuration != null) {
            // Running after every addInterceptor lets the configuration still change the timeouts
            // or add interceptors, which then run after the app's own.
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    static Retrofit provideRetrofit(OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // Retrofit rejects a base URL whose path does not end in a slash with
        // IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    static RxCache provideRxCache() {
        return new RxCache.Builder().build();
    }

    @Singleton
    @Provides
    static RxErrorHandler proRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    /** The app's last word on the OkHttpClient. */
    public interface OkhttpConfiguration {
        /**
         * Called with the Application as the context.
         */
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }
}
