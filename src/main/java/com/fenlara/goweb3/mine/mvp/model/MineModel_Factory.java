/*
 * Dagger factory for MineModel. It passes the repository manager to the constructor, then sets the
 * Gson and Application fields through MineModel_MembersInjector's static setters. Each get call
 * asks all three providers again and returns a new model, so any sharing depends on what the
 * providers return.
 */
package com.fenlara.goweb3.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the two field injections below write into the
    // finished instance.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; the Gson and Application fields are not set here.
   */
  public static MineModel newMineModel(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
