/*
 * Builds a LoginModel in two steps. It first calls the constructor with the repository manager. It
 * then sets the Gson and Application fields through LoginModel_MembersInjector's static setters.
 * get() runs provideInstance, which asks every provider and creates a new model on each call, with
 * no caching in this class. create wraps the three providers, and newLoginModel performs only the
 * constructor step.
 */
package com.fenlara.goweb3.login;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor runs before the field setters. Code inside the LoginModel constructor would
    // therefore see mGson and mApplication still unset.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has only the repository manager. mGson and mApplication are left unset
   * unless the caller injects them afterwards.
   */
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
