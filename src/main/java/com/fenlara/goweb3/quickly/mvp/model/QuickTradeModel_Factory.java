/*
 * Implements Dagger's Factory for QuickTradeModel. Each get() reads an IRepositoryManager from the
 * provider and passes it to the model's constructor, so every call builds a separate model. A
 * component obtains the factory through create. newQuickTradeModel builds a model from a manager
 * the caller already holds.
 */
package com.fenlara.goweb3.quickly.mvp.model;

import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new QuickTradeModel on every get(); the component wraps this factory in DoubleCheck to
 * keep one model per component.
 */
public final class QuickTradeModel_Factory implements Factory<QuickTradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuickTradeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuickTradeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static QuickTradeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is queried at each call, so the manager is whatever that provider returns at
    // that time.
    return new QuickTradeModel(repositoryManagerProvider.get());
  }

  public static QuickTradeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuickTradeModel_Factory(repositoryManagerProvider);
  }

  public static QuickTradeModel newQuickTradeModel(IRepositoryManager repositoryManager) {
    return new QuickTradeModel(repositoryManager);
  }
}
