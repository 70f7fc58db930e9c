/*
 * Sets the mGson and mApplication fields on an existing LoginModel. injectMembers takes one value
 * from each provider and assigns them in that order. LoginModel_Factory also calls the two static
 * setters directly after it constructs a model.
 */
package com.fenlara.goweb3.login;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the reference as given, with no null check. Static so the factory can call it without
   * an injector instance.
   */
  public static void injectMGson(LoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the reference as given, with no null check, like injectMGson.
   */
  public static void injectMApplication(LoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
