/*
 * Supplies the app's interceptor list by calling provideInterceptors on the GlobalConfigModule it
 * holds, with no null check, so it returns null when the app added none. Each get() returns the
 * module's same list.
 */
package com.zennolin.mcas.di.module;

import java.util.List;

import okhttp3.Interceptor;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorsFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideInterceptors(module);
  }

  public static GlobalConfigModule_ProvideInterceptorsFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorsFactory(module);
  }

  public static List<Interceptor> provideInterceptors(GlobalConfigModule instance) {
    return instance.provideInterceptors();
  }
}
