/*
 * Supplies the base URL by calling provideBaseUrl on the GlobalConfigModule it holds. That call
 * throws IllegalStateException when no URL was set; a null return would throw NullPointerException
 * instead.
 */
package com.zennolin.mcas.di.module;

import okhttp3.HttpUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
