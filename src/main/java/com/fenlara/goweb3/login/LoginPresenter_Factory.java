/*
 * Builds LoginPresenter instances for Dagger from seven providers. The model and view go into the
 * constructor. The error handler, application, image loader, app manager and phone code area list
 * are then written into the instance's fields through LoginPresenter_MembersInjector. get()
 * delegates to the static provideInstance, so the factory and the static route produce an
 * identically wired presenter. newLoginPresenter offers construction alone, without field
 * injection.
 */
package com.fenlara.goweb3.login;

import android.app.Application;

import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  // The constructor only stores these providers; none is asked for a value until get() or
  // provideInstance runs.
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider;

  public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.phoneCodeAreaListProvider = phoneCodeAreaListProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call passes the stored providers to provideInstance, which constructs a new
    // LoginPresenter, so this factory itself caches nothing.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, phoneCodeAreaListProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    // Constructor arguments are resolved first, and the five field injections below run only after
    // the object exists, so the constructor cannot rely on those fields being set.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // The order here matches LoginPresenter_MembersInjector.injectMembers: error handler,
    // application, image loader, app manager, then the phone code area list.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LoginPresenter_MembersInjector.injectPhoneCodeAreaList(instance, phoneCodeAreaListProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, phoneCodeAreaListProvider);
  }

  public static LoginPresenter newLoginPresenter(LoginContract.Model model,
      LoginContract.View rootView) {
    // Skips every field injection, so the five injected fields keep whatever value LoginPresenter
    // gives them itself.
    return new LoginPresenter(model, rootView);
  }
}
