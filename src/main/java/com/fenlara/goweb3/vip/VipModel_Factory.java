/*
 * Builds VipModel objects in two steps: the constructor receives the repository manager, then
 * VipModel_MembersInjector sets Gson and the Application as fields. get() delegates to the static
 * provideInstance, which reads all three providers again on each call, so every get() returns a
 * new VipModel.
 */
package com.fenlara.goweb3.vip;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipModel_Factory implements Factory<VipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VipModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are set only after construction, so the VipModel constructor cannot rely on mGson
    // or mApplication.
    VipModel instance = new VipModel(repositoryManagerProvider.get());
    VipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the repository manager, so mGson and mApplication stay unset unless the caller
   * injects them afterwards.
   */
  public static VipModel newVipModel(IRepositoryManager repositoryManager) {
    return new VipModel(repositoryManager);
  }
}
