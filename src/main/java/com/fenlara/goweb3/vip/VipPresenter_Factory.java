/*
 * Creates VipPresenter objects: the model and root view go to the constructor, then
 * VipPresenter_MembersInjector sets seven fields. Those fields are the error handler, Application,
 * image loader, app manager, the bill list and two list adapters. The nine providers are stored by
 * create or the constructor and are read only when get() runs, and each call yields a new
 * presenter. Because the bill list and the two adapters come from separate providers, the
 * presenter's list and the adapters' lists can be different objects unless those providers return
 * a shared instance.
 */
package com.fenlara.goweb3.vip;

import android.app.Application;

import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  /**
   * Supplies the model interface rather than VipModel, so the binding for VipContract.Model
   * decides the concrete type.
   */
  private final Provider<VipContract.Model> modelProvider;

  private final Provider<VipContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Source of the list stored in the presenter. It is read on each get(), separately from the
   * adapter providers.
   */
  private final Provider<ArrayList<VIPBalanceBillListData>> rvBilListProvider;

  private final Provider<VipBalanceListAdapter> walletBillAdapterProvider;

  private final Provider<VipFanliListAdapter> mVipFanliAdapterProvider;

  public VipPresenter_Factory(Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<VIPBalanceBillListData>> rvBilListProvider,
      Provider<VipBalanceListAdapter> walletBillAdapterProvider,
      Provider<VipFanliListAdapter> mVipFanliAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.rvBilListProvider = rvBilListProvider;
    this.walletBillAdapterProvider = walletBillAdapterProvider;
    this.mVipFanliAdapterProvider = mVipFanliAdapterProvider;
  }

  @Override
  public VipPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, rvBilListProvider, walletBillAdapterProvider, mVipFanliAdapterProvider);
  }

  public static VipPresenter provideInstance(Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<VIPBalanceBillListData>> rvBilListProvider,
      Provider<VipBalanceListAdapter> walletBillAdapterProvider,
      Provider<VipFanliListAdapter> mVipFanliAdapterProvider) {
    // Only the model and view reach the constructor, so every field injected below is still unset
    // while the constructor runs.
    VipPresenter instance = new VipPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are injected in this sequence. A provider that throws discards the partly built
    // presenter and leaves the remaining fields unset.
    VipPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VipPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VipPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VipPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The list and both adapters are fetched independently. With unscoped providers, the adapters
    // may wrap lists other than the rvBilList instance set here.
    VipPresenter_MembersInjector.injectRvBilList(instance, rvBilListProvider.get());
    VipPresenter_MembersInjector.injectWalletBillAdapter(instance, walletBillAdapterProvider.get());
    VipPresenter_MembersInjector.injectMVipFanliAdapter(instance, mVipFanliAdapterProvider.get());
    return instance;
  }

  public static VipPresenter_Factory create(Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<VIPBalanceBillListData>> rvBilListProvider,
      Provider<VipBalanceListAdapter> walletBillAdapterProvider,
      Provider<VipFanliListAdapter> mVipFanliAdapterProvider) {
    return new VipPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, rvBilListProvider, walletBillAdapterProvider, mVipFanliAdapterProvider);
  }

  /**
   * Builds through the constructor only. None of the seven injected fields is set, so the caller
   * must inject them before use.
   */
  public static VipPresenter newVipPresenter(VipContract.Model model, VipContract.View rootView) {
    return new VipPresenter(model, rootView);
  }
}
