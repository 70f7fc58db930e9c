package com.zennolin.mcas.integration;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Hands out the app's Retrofit service and RxCache provider implementations, one instance per interface.
 */
public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);

    @NonNull
    Context getContext();
}
