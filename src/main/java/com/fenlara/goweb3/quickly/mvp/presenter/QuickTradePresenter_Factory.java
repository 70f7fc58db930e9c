/*
 * Builds a fully wired QuickTradePresenter for Dagger from eleven Providers held since
 * construction. A call to get() passes them to provideInstance, which first builds the presenter
 * from the model and view, then writes the remaining nine fields through the static setters of
 * QuickTradePresenter_MembersInjector. create is the entry point for building the factory.
 * newQuickTradePresenter only runs the two-argument constructor and leaves the nine injected
 * fields to the caller.
 */
package com.fenlara.goweb3.quickly.mvp.presenter;

import android.app.Application;

import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter;
import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter;
import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter;
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity;
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity;
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity;
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so each get() yields a presenter whose constructor arguments and
 * injected fields all come from the stored providers.
 */
public final class QuickTradePresenter_Factory implements Factory<QuickTradePresenter> {



  /**
   * The first two providers feed the constructor; the other nine feed field injection and mirror,
   * in the same order, the providers held by QuickTradePresenter_MembersInjector.
   */
  private final Provider<QuickTradeContract.Model> modelProvider;

  private final Provider<QuickTradeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The payment list and its adapter come from separate providers, and this factory does not
   * connect them; whether the adapter shows the same list object depends only on what those
   * providers return.
   */
  private final Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider;

  private final Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider;

  private final Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider;

  private final Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider;

  private final Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider;

  private final Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is resolved until
   * the presenter itself is requested.
   */
  public QuickTradePresenter_Factory(
      Provider<QuickTradeContract.Model> modelProvider,
      Provider<QuickTradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider,
      Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider,
      Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider,
      Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider,
      Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPaymentWaysListProvider = mPaymentWaysListProvider;
    this.mQuickTradePaymentWaysAdapterProvider = mQuickTradePaymentWaysAdapterProvider;
    this.mQuicklyTradeMerchantMarketListProvider = mQuicklyTradeMerchantMarketListProvider;
    this.mQuicklyTradeMerchantMarketListAdapterProvider =
        mQuicklyTradeMerchantMarketListAdapterProvider;
    this.mQuickTradeOrderListProvider = mQuickTradeOrderListProvider;
    this.mQuickTradeOrderAdapterProvider = mQuickTradeOrderAdapterProvider;
  }

  @Override
  public QuickTradePresenter get() {
    // Resolves every provider again on each call. Two calls therefore give two presenters, and
    // they share a list or adapter only if that provider hands back the same object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        gsonProvider,
        mApplicationProvider,
        mPaymentWaysListProvider,
        mQuickTradePaymentWaysAdapterProvider,
        mQuicklyTradeMerchantMarketListProvider,
        mQuicklyTradeMerchantMarketListAdapterProvider,
        mQuickTradeOrderListProvider,
        mQuickTradeOrderAdapterProvider);
  }

  public static QuickTradePresenter provideInstance(
      Provider<QuickTradeContract.Model> modelProvider,
      Provider<QuickTradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider,
      Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider,
      Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider,
      Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider,
      Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider) {
    // The model and view are needed to construct the instance, so they are resolved before any
    // field provider.
    QuickTradePresenter instance = new QuickTradePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set after construction, in a fixed order: error handler, Gson, application, then
    // each list followed by its adapter. The presenter's constructor runs before any of them is
    // set, so it cannot rely on these fields.
    QuickTradePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuickTradePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    QuickTradePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuickTradePresenter_MembersInjector.injectMPaymentWaysList(instance, mPaymentWaysListProvider.get());
    QuickTradePresenter_MembersInjector.injectMQuickTradePaymentWaysAdapter(instance, mQuickTradePaymentWaysAdapterProvider.get());
    QuickTradePresenter_MembersInjector.injectMQuicklyTradeMerchantMarketList(instance, mQuicklyTradeMerchantMarketListProvider.get());
    QuickTradePresenter_MembersInjector.injectMQuicklyTradeMerchantMarketListAdapter(instance, mQuicklyTradeMerchantMarketListAdapterProvider.get());
    QuickTradePresenter_MembersInjector.injectMQuickTradeOrderList(instance, mQuickTradeOrderListProvider.get());
    QuickTradePresenter_MembersInjector.injectMQuickTradeOrderAdapter(instance, mQuickTradeOrderAdapterProvider.get());
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor. Swapping two providers
   * of the same type, such as two ArrayList providers, would still compile but would wire the
   * wrong list.
   */
  public static QuickTradePresenter_Factory create(
      Provider<QuickTradeContract.Model> modelProvider,
      Provider<QuickTradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider,
      Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider,
      Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider,
      Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider,
      Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider) {
    return new QuickTradePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        gsonProvider,
        mApplicationProvider,
        mPaymentWaysListProvider,
        mQuickTradePaymentWaysAdapterProvider,
        mQuicklyTradeMerchantMarketListProvider,
        mQuicklyTradeMerchantMarketListAdapterProvider,
        mQuickTradeOrderListProvider,
        mQuickTradeOrderAdapterProvider);
  }

  /**
   * Skips field injection entirely. A presenter made here has none of the nine injected fields set
   * until something such as QuickTradePresenter_MembersInjector.injectMembers fills them.
   */
  public static QuickTradePresenter newQuickTradePresenter(
      QuickTradeContract.Model model, QuickTradeContract.View rootView) {
    return new QuickTradePresenter(model, rootView);
  }
}
