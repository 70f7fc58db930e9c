/*
 * Assigns VipModel's mGson and mApplication fields, pulling one value from each stored provider
 * per injectMembers call. VipModel_Factory calls the same static helpers after constructing a
 * model, so both paths set the same two fields in the same order.
 */
package com.fenlara.goweb3.vip;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipModel_MembersInjector implements MembersInjector<VipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given, with no null check.
   */
  public static void injectMGson(VipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
