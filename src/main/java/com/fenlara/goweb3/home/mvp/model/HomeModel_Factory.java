/*
 * Dagger factory that builds a HomeModel from a repository manager. Each get() call resolves the
 * provider and constructs a new model, so this factory caches nothing. create wraps a provider in
 * a factory, and newHomeModel constructs a model from a manager that is already resolved.
 */
package com.fenlara.goweb3.home.mvp.model;

import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    // Sends the instance call through the static path, so both routes build the model the same
    // way.
    return provideInstance(repositoryManagerProvider);
  }

  public static HomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is resolved at this point, on every request, not when the factory is
    // constructed.
    return new HomeModel(repositoryManagerProvider.get());
  }

  public static HomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(repositoryManagerProvider);
  }

  public static HomeModel newHomeModel(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
