/*
 * Both obtain methods look the interface up by canonical name in their own map and create it only
 * on a miss: Retrofit.create builds services and RxCache.using builds cache providers. Retrofit
 * and RxCache are held as Lazy, so neither is built until the first service or cache is requested.
 */
package com.zennolin.mcas.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Builds each Retrofit service and each RxCache provider once and keeps it for the life of the app.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> mRetrofit;
    private final Lazy<RxCache> mRxCache;
    private final Application mApplication;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<String, Object> mCacheServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Lazy<Retrofit> retrofit, Lazy<RxCache> rxCache, Application application) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
        this.mApplication = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return (T) retrofitService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Object cacheService = mCacheServiceCache.get(cache.getCanonicalName());
        if (cacheService == null) {
            // Only the first request for each name reaches RxCache.using; later requests return
            // the stored provider.
            cacheService = mRxCache.get().using(cache);
            mCacheServiceCache.put(cache.getCanonicalName(), cacheService);
        }
        return (T) cacheService;
    }

    @NonNull
    @Override
    public Context getContext() {
        // Returns the Application itself, so the Context does not belong to any screen.
        return mApplication;
    }
}
