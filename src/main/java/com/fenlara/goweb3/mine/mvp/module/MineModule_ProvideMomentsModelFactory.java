/*
 * Dagger factory for MineContract.Model: get() builds a MineModel through modelProvider and passes
 * it to the module's provideMomentsModel. The static create() and provideInstance helpers let a
 * component build or call it without keeping its own instance.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.mvp.contract.MineContract;
import com.fenlara.goweb3.mine.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The MineModel is built first through its own provider, then passed to the module, which decides
 * what it exposes as MineContract.Model.
 */
public final class MineModule_ProvideMomentsModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMomentsModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MineContract.Model provideInstance(MineModule module, Provider<MineModel> modelProvider) {
    // Each call asks modelProvider again, so whether every get() sees the same MineModel depends
    // on how that provider is scoped.
    return proxyProvideMomentsModel(module, modelProvider.get());
  }

  public static MineModule_ProvideMomentsModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMomentsModelFactory(module, modelProvider);
  }

  public static MineContract.Model proxyProvideMomentsModel(MineModule instance, MineModel model) {
    // A null from the module throws a NullPointerException with this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(instance.provideMomentsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
