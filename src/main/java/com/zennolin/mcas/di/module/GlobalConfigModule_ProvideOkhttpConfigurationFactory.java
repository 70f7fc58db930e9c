/*
 * Supplies the OkhttpConfiguration by calling provideOkhttpConfiguration on the GlobalConfigModule
 * it holds. The result is null when the app set none, and it is returned unchecked; provideClient
 * then leaves the builder as it is.
 */
package com.zennolin.mcas.di.module;


import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideOkhttpConfigurationFactory implements Factory<ClientModule.OkhttpConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideOkhttpConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ClientModule.OkhttpConfiguration get() {
    return provideOkhttpConfiguration(module);
  }

  public static GlobalConfigModule_ProvideOkhttpConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideOkhttpConfigurationFactory(module);
  }

  public static ClientModule.OkhttpConfiguration provideOkhttpConfiguration(GlobalConfigModule instance) {
    return instance.provideOkhttpConfiguration();
  }
}
