/*
 * Binds the VipContract.Model interface by taking a concrete VipModel from modelProvider and
 * passing it to VipModule.provideVipModel, which returns it typed as the contract. Each get()
 * requests a model from the provider again.
 */
package com.fenlara.goweb3.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipModule_ProvideVipModelFactory implements Factory<VipContract.Model> {
  private final VipModule module;

  private final Provider<VipModel> modelProvider;

  public VipModule_ProvideVipModelFactory(VipModule module, Provider<VipModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VipContract.Model provideInstance(VipModule module,
      Provider<VipModel> modelProvider) {
    return proxyProvideVipModel(module, modelProvider.get());
  }

  public static VipModule_ProvideVipModelFactory create(VipModule module,
      Provider<VipModel> modelProvider) {
    return new VipModule_ProvideVipModelFactory(module, modelProvider);
  }

  public static VipContract.Model proxyProvideVipModel(VipModule instance, VipModel model) {
    // A null return from provideVipModel throws NullPointerException here, so this path never
    // hands a null model to its consumer.
    return Preconditions.checkNotNull(instance.provideVipModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
