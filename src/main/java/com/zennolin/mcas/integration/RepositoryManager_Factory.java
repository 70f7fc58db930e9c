/*
 * Dagger factory for RepositoryManager. Each get() makes a new manager, passing the Application
 * directly but wrapping the Retrofit and RxCache providers in DoubleCheck.lazy.
 */
package com.zennolin.mcas.integration;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RxCache> rxCacheProvider;

  private final Provider<Application> applicationProvider;

  public RepositoryManager_Factory(Provider<Retrofit> retrofitProvider,
      Provider<RxCache> rxCacheProvider, Provider<Application> applicationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.rxCacheProvider = rxCacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RepositoryManager get() {
    // DoubleCheck.lazy calls its provider at most once, on the first Lazy.get(), and then returns
    // that same result, so Retrofit and RxCache are not built until RepositoryManager first
    // creates a service or a cache.
    return newInstance(DoubleCheck.lazy(retrofitProvider), DoubleCheck.lazy(rxCacheProvider), applicationProvider.get());
  }

  public static RepositoryManager_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<RxCache> rxCacheProvider, Provider<Application> applicationProvider) {
    return new RepositoryManager_Factory(retrofitProvider, rxCacheProvider, applicationProvider);
  }

  public static RepositoryManager newInstance(dagger.Lazy<Retrofit> retrofit,
      dagger.Lazy<RxCache> rxCache, Application application) {
    return new RepositoryManager(retrofit, rxCache, application);
  }
}
