/*
 * Fills the five injectable fields of an already constructed LoginPresenter. injectMembers pulls
 * one value from each stored provider and hands it to the matching static inject method, which
 * assigns the field directly. LoginPresenter_Factory calls those same static methods after
 * constructing the presenter. Because the assignments are plain field writes, those LoginPresenter
 * fields have to stay non-private and visible within this package.
 */
package com.fenlara.goweb3.login;

import android.app.Application;

import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.phoneCodeAreaListProvider = phoneCodeAreaListProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    return new LoginPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, phoneCodeAreaListProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each provider's get() runs once per injectMembers call, in this fixed order. If a provider
    // throws, the fields after it stay unassigned while the earlier ones remain set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectPhoneCodeAreaList(instance, phoneCodeAreaListProvider.get());
  }

  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain assignment with no null check, so a null from the provider is stored as is.
    // Calling it again overwrites the previous value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LoginPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectPhoneCodeAreaList(LoginPresenter instance,
      ArrayList<PhoneCodeArea> phoneCodeAreaList) {
    // The list reference itself is stored, not a copy, so the presenter shares the list with
    // anything else the provider hands it to.
    instance.phoneCodeAreaList = phoneCodeAreaList;
  }
}
