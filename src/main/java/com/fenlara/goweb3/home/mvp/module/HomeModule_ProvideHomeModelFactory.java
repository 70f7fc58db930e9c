/*
 * Binds the HomeContract.Model interface to a concrete HomeModel. get() pulls a HomeModel from its
 * provider and passes it to the module's provideHomeModel, and that method's non-null result is
 * returned as the interface type. create binds a module and a provider, and the proxy method
 * accepts a model that is already built.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.home.mvp.contract.HomeContract;
import com.fenlara.goweb3.home.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeContract.Model provideInstance(HomeModule module,
      Provider<HomeModel> modelProvider) {
    // The concrete model is resolved first, so a failure while building HomeModel surfaces here,
    // before provideHomeModel is called.
    return proxyProvideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    // Rejects a null result with a NullPointerException, so consumers of the interface always
    // receive an instance.
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
