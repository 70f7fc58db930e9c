/*
 * Supplies Gson to the component by calling AppModule.provideGson. It keeps no state, so create()
 * always returns one shared instance. A null from provideGson throws NullPointerException.
 */
package com.zennolin.mcas.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AppModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideGson());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();
  }
}
