/*
 * Builds ClubModel objects around an IRepositoryManager. The get() method reads the stored
 * provider, while the static helpers take either a provider or a ready manager; every path ends in
 * the ClubModel constructor.
 */
package com.fenlara.goweb3.club.mvp.model;

import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubModel_Factory implements Factory<ClubModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClubModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClubModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * The provider is asked for a manager on every call, and a new ClubModel is constructed each
   * time, because nothing is cached in this class.
   */
  public static ClubModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClubModel(repositoryManagerProvider.get());
  }

  public static ClubModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClubModel_Factory(repositoryManagerProvider);
  }

  public static ClubModel newClubModel(IRepositoryManager repositoryManager) {
    return new ClubModel(repositoryManager);
  }
}
