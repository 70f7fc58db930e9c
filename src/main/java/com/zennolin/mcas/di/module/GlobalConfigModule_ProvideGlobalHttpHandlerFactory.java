/*
 * Supplies the GlobalHttpHandler by calling provideGlobalHttpHandler on the GlobalConfigModule it
 * holds. Unlike the base URL factory it does no null check, so a module without a handler makes
 * get() return null.
 */
package com.zennolin.mcas.di.module;

import com.zennolin.mcas.http.GlobalHttpHandler;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalHttpHandler get() {
    return provideGlobalHttpHandler(module);
  }

  public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  public static GlobalHttpHandler provideGlobalHttpHandler(GlobalConfigModule instance) {
    return instance.provideGlobalHttpHandler();
  }
}
