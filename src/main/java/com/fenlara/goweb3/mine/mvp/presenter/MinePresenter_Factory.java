/*
 * Builds MinePresenter objects for Dagger from twenty-four javax.inject.Provider handles kept in
 * final fields. The constructor and create only store the providers, and nothing is requested from
 * them until get runs. get passes every stored provider to the static provideInstance. That method
 * asks the model and view providers for the two constructor arguments, then asks each remaining
 * provider once and hands its value to the matching MinePresenter_MembersInjector method before
 * returning the presenter. newMinePresenter is the constructor-only path and skips member
 * injection entirely.
 */
package com.fenlara.goweb3.mine.mvp.presenter;

import android.app.Application;

import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter;
import com.fenlara.goweb3.home.adapter.MineOrderAdapter;
import com.fenlara.goweb3.home.adapter.MinePublishAdapter;
import com.fenlara.goweb3.mine.entity.AppPromoteUserBean;
import com.fenlara.goweb3.mine.entity.HelperCenterList;
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.entity.MinePublishResult;
import com.fenlara.goweb3.mine.entity.MineTaskRecodeData;
import com.fenlara.goweb3.mine.entity.WalletBillListData;
import com.fenlara.goweb3.mine.entity.WalletInvertItemData;
import com.fenlara.goweb3.mine.mvp.adapter.AppPromoteUserAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.HelperCenterListAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.HomeWalletRecodeListAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.MineWalletAdapter;
import com.fenlara.goweb3.mine.mvp.adapter.WalletBillAdapter;
import com.fenlara.goweb3.mine.mvp.contract.MineContract;
import com.google.gson.Gson;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing Factory lets the object graph use this as a Provider of MinePresenter. The instance
 * holds no state besides the providers, so repeated get calls differ only in what those providers
 * return.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * This and rootViewProvider are the only providers whose values reach MinePresenter through its
   * constructor; every other provider below feeds a member-injection call after construction.
   */
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The collection providers mostly sit directly before an adapter provider. The financial service
   * pair is reversed, with the adapter declared first, and mTaskRecodeListProvider has no adapter
   * partner among these fields. The ArrayList providers differ only by element type, so generics
   * stop one list provider from being stored where another is expected.
   */
  private final Provider<ArrayList<AppPromoteUserBean>> promoteUserListProvider;

  private final Provider<AppPromoteUserAdapter> promoteUserAdapterProvider;

  private final Provider<ArrayList<WalletBillListData>> rvBilListProvider;

  private final Provider<WalletBillAdapter> walletBillAdapterProvider;

  private final Provider<ArrayList<MinePublishResult>> publishListProvider;

  private final Provider<MinePublishAdapter> publishAdapterProvider;

  private final Provider<ArrayList<MineOrderResult>> orderListProvider;

  private final Provider<MineOrderAdapter> orderAdapterProvider;

  private final Provider<ArrayList<WalletInvertItemData>> mWalletListProvider;

  private final Provider<MineWalletAdapter> mWalletAdapterProvider;

  private final Provider<ArrayList<MineTaskRecodeData>> mTaskRecodeListProvider;

  private final Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider;

  private final Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider;

  private final Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider;

  private final Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider;

  private final Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider;

  private final Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider;

  /**
   * Stores each argument as given, with no null check. A null provider goes unnoticed here and
   * only throws NullPointerException when provideInstance reaches its get call.
   */
  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<AppPromoteUserBean>> promoteUserListProvider,
      Provider<AppPromoteUserAdapter> promoteUserAdapterProvider,
      Provider<ArrayList<WalletBillListData>> rvBilListProvider,
      Provider<WalletBillAdapter> walletBillAdapterProvider,
      Provider<ArrayList<MinePublishResult>> publishListProvider,
      Provider<MinePublishAdapter> publishAdapterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider,
      Provider<ArrayList<WalletInvertItemData>> mWalletListProvider,
      Provider<MineWalletAdapter> mWalletAdapterProvider,
      Provider<ArrayList<MineTaskRecodeData>> mTaskRecodeListProvider,
      Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider,
      Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider,
      Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider,
      Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider,
      Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider,
      Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider) {
    // Assignment order does not matter, since nothing reads these fields until get runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.promoteUserListProvider = promoteUserListProvider;
    this.promoteUserAdapterProvider = promoteUserAdapterProvider;
    this.rvBilListProvider = rvBilListProvider;
    this.walletBillAdapterProvider = walletBillAdapterProvider;
    this.publishListProvider = publishListProvider;
    this.publishAdapterProvider = publishAdapterProvider;
    this.orderListProvider = orderListProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.mWalletListProvider = mWalletListProvider;
    this.mWalletAdapterProvider = mWalletAdapterProvider;
    this.mTaskRecodeListProvider = mTaskRecodeListProvider;
    this.mMineFinancialServiceAdapterProvider = mMineFinancialServiceAdapterProvider;
    this.mMineFinancialServiceListProvider = mMineFinancialServiceListProvider;
    this.rvHomeWalletRecodeListDataProvider = rvHomeWalletRecodeListDataProvider;
    this.mHomeWalletRecodeListAdapterProvider = mHomeWalletRecodeListAdapterProvider;
    this.mHelperCenterListProvider = mHelperCenterListProvider;
    this.mHelperCenterListAdapterProvider = mHelperCenterListAdapterProvider;
  }

  /**
   * Each call builds a new MinePresenter and asks every provider again. Whether the collaborators
   * it receives are new or shared depends on how each provider was bound.
   */
  @Override
  public MinePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        gsonProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        promoteUserListProvider,
        promoteUserAdapterProvider,
        rvBilListProvider,
        walletBillAdapterProvider,
        publishListProvider,
        publishAdapterProvider,
        orderListProvider,
        orderAdapterProvider,
        mWalletListProvider,
        mWalletAdapterProvider,
        mTaskRecodeListProvider,
        mMineFinancialServiceAdapterProvider,
        mMineFinancialServiceListProvider,
        rvHomeWalletRecodeListDataProvider,
        mHomeWalletRecodeListAdapterProvider,
        mHelperCenterListProvider,
        mHelperCenterListAdapterProvider);
  }

  /**
   * Being static, this can build a presenter from any set of providers without a factory instance.
   * Its steps run strictly in sequence: constructor first, then the injector calls in the order
   * written.
   */
  public static MinePresenter provideInstance(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<AppPromoteUserBean>> promoteUserListProvider,
      Provider<AppPromoteUserAdapter> promoteUserAdapterProvider,
      Provider<ArrayList<WalletBillListData>> rvBilListProvider,
      Provider<WalletBillAdapter> walletBillAdapterProvider,
      Provider<ArrayList<MinePublishResult>> publishListProvider,
      Provider<MinePublishAdapter> publishAdapterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider,
      Provider<ArrayList<WalletInvertItemData>> mWalletListProvider,
      Provider<MineWalletAdapter> mWalletAdapterProvider,
      Provider<ArrayList<MineTaskRecodeData>> mTaskRecodeListProvider,
      Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider,
      Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider,
      Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider,
      Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider,
      Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider,
      Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider) {
    // Java evaluates arguments left to right, so the model is requested before the view. Both are
    // fixed in the constructor before any injected member is set, so the constructor body runs
    // while those members are still unset.
    MinePresenter instance = new MinePresenter(modelProvider.get(), rootViewProvider.get());
    // Each call below requests one provider and passes its value straight to the injector for one
    // member. If a provider throws, the exception leaves this method and the partly filled
    // instance is dropped without being returned.
    MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    MinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A list and its adapter are obtained by separate get calls, so this code does not link an
    // adapter to its list. Any such link lives in their own bindings or in MinePresenter.
    MinePresenter_MembersInjector.injectPromoteUserList(instance, promoteUserListProvider.get());
    MinePresenter_MembersInjector.injectPromoteUserAdapter(
        instance, promoteUserAdapterProvider.get());
    MinePresenter_MembersInjector.injectRvBilList(instance, rvBilListProvider.get());
    MinePresenter_MembersInjector.injectWalletBillAdapter(
        instance, walletBillAdapterProvider.get());
    MinePresenter_MembersInjector.injectPublishList(instance, publishListProvider.get());
    MinePresenter_MembersInjector.injectPublishAdapter(instance, publishAdapterProvider.get());
    MinePresenter_MembersInjector.injectOrderList(instance, orderListProvider.get());
    MinePresenter_MembersInjector.injectOrderAdapter(instance, orderAdapterProvider.get());
    MinePresenter_MembersInjector.injectMWalletList(instance, mWalletListProvider.get());
    MinePresenter_MembersInjector.injectMWalletAdapter(instance, mWalletAdapterProvider.get());
    // The task record list is injected alone, with no adapter call beside it.
    MinePresenter_MembersInjector.injectMTaskRecodeList(instance, mTaskRecodeListProvider.get());
    // Here the adapter is injected before its list, the opposite of the other pairs, following the
    // order of the fields and parameters.
    MinePresenter_MembersInjector.injectMMineFinancialServiceAdapter(
        instance, mMineFinancialServiceAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMineFinancialServiceList(
        instance, mMineFinancialServiceListProvider.get());
    MinePresenter_MembersInjector.injectRvHomeWalletRecodeListData(
        instance, rvHomeWalletRecodeListDataProvider.get());
    MinePresenter_MembersInjector.injectMHomeWalletRecodeListAdapter(
        instance, mHomeWalletRecodeListAdapterProvider.get());
    MinePresenter_MembersInjector.injectMHelperCenterList(
        instance, mHelperCenterListProvider.get());
    MinePresenter_MembersInjector.injectMHelperCenterListAdapter(
        instance, mHelperCenterListAdapterProvider.get());
    // This is reached only after all twenty-two injector calls have completed, so get never hands
    // out a presenter that skipped one of them.
    return instance;
  }

  /**
   * This is a static entry point equivalent to the constructor. No provider is touched here, so
   * building the factory only stores references and does not depend on any provider working.
   */
  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<AppPromoteUserBean>> promoteUserListProvider,
      Provider<AppPromoteUserAdapter> promoteUserAdapterProvider,
      Provider<ArrayList<WalletBillListData>> rvBilListProvider,
      Provider<WalletBillAdapter> walletBillAdapterProvider,
      Provider<ArrayList<MinePublishResult>> publishListProvider,
      Provider<MinePublishAdapter> publishAdapterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider,
      Provider<ArrayList<WalletInvertItemData>> mWalletListProvider,
      Provider<MineWalletAdapter> mWalletAdapterProvider,
      Provider<ArrayList<MineTaskRecodeData>> mTaskRecodeListProvider,
      Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider,
      Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider,
      Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider,
      Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider,
      Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider,
      Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider) {
    // Arguments are passed in the constructor's parameter order, and each type matches its
    // position one for one.
    return new MinePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        gsonProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        promoteUserListProvider,
        promoteUserAdapterProvider,
        rvBilListProvider,
        walletBillAdapterProvider,
        publishListProvider,
        publishAdapterProvider,
        orderListProvider,
        orderAdapterProvider,
        mWalletListProvider,
        mWalletAdapterProvider,
        mTaskRecodeListProvider,
        mMineFinancialServiceAdapterProvider,
        mMineFinancialServiceListProvider,
        rvHomeWalletRecodeListDataProvider,
        mHomeWalletRecodeListAdapterProvider,
        mHelperCenterListProvider,
        mHelperCenterListAdapterProvider);
  }

  /**
   * Builds a presenter from ready values and performs no member injection. The twenty-two members
   * handled in provideInstance stay unset unless the caller injects them separately.
   */
  public static MinePresenter newMinePresenter(MineContract.Model model, MineContract.View rootView) {
    return new MinePresenter(model, rootView);
  }
}
