/*
 * Fills the nine field dependencies of an already constructed QuickTradePresenter, leaving its
 * model and view to the constructor. injectMembers resolves each stored Provider once per call and
 * passes the value to a matching static setter. The static setters are also called directly by
 * QuickTradePresenter_Factory.provideInstance, so both routes assign fields in the same way and in
 * the same order. Each setter writes straight to a presenter field, so those fields must be
 * reachable from this package.
 */
package com.fenlara.goweb3.quickly.mvp.presenter;

import android.app.Application;

import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter;
import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter;
import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter;
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity;
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity;
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger's MembersInjector for QuickTradePresenter covers only field injection; construction
 * happens elsewhere, for example in QuickTradePresenter_Factory.
 */
public final class QuickTradePresenter_MembersInjector implements MembersInjector<QuickTradePresenter> {



  /**
   * One provider per injected field, stored in the same order as the presenter's field assignments
   * in injectMembers and in the factory.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider;

  private final Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider;

  private final Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider;

  private final Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider;

  private final Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider;

  private final Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider;

  /**
   * Keeps the nine providers without resolving any of them; each is read later, once per
   * injectMembers call.
   */
  public QuickTradePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider,
      Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider,
      Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider,
      Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider,
      Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider) {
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

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. The
   * argument order must match the constructor's, because two ArrayList providers could be swapped
   * without a compile error.
   */
  public static MembersInjector<QuickTradePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider,
      Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider,
      Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider,
      Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider,
      Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider) {
    return new QuickTradePresenter_MembersInjector(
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

  @Override
  public void injectMembers(QuickTradePresenter instance) {
    // The error handler, Gson and application are set first, then each list before its adapter,
    // matching the order in QuickTradePresenter_Factory.provideInstance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMPaymentWaysList(instance, mPaymentWaysListProvider.get());
    injectMQuickTradePaymentWaysAdapter(instance, mQuickTradePaymentWaysAdapterProvider.get());
    injectMQuicklyTradeMerchantMarketList(instance, mQuicklyTradeMerchantMarketListProvider.get());
    injectMQuicklyTradeMerchantMarketListAdapter(instance, mQuicklyTradeMerchantMarketListAdapterProvider.get());
    injectMQuickTradeOrderList(instance, mQuickTradeOrderListProvider.get());
    injectMQuickTradeOrderAdapter(instance, mQuickTradeOrderAdapterProvider.get());
  }

  /**
   * Sets the field directly, with no null check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(QuickTradePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment as the other setters. Because it is public and static, the factory can
   * use it without creating an injector.
   */
  public static void injectGson(QuickTradePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMApplication(QuickTradePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMPaymentWaysList(QuickTradePresenter instance,
      ArrayList<QuickTradePaymentFatherEntity> mPaymentWaysList) {
    // Stores the reference that is passed in rather than a copy, so changes made through this
    // field are visible to anyone else holding the same list.
    instance.mPaymentWaysList = mPaymentWaysList;
  }

  public static void injectMQuickTradePaymentWaysAdapter(QuickTradePresenter instance,
      QuickTradePaymentWaysAdapter mQuickTradePaymentWaysAdapter) {
    // Stores the adapter as passed in; nothing here connects it to mPaymentWaysList.
    instance.mQuickTradePaymentWaysAdapter = mQuickTradePaymentWaysAdapter;
  }

  public static void injectMQuicklyTradeMerchantMarketList(QuickTradePresenter instance,
      ArrayList<QuicklyTradeMerchantMarketEntity> mQuicklyTradeMerchantMarketList) {
    // Stores the merchant market list reference that is passed in, without copying it.
    instance.mQuicklyTradeMerchantMarketList = mQuicklyTradeMerchantMarketList;
  }

  public static void injectMQuicklyTradeMerchantMarketListAdapter(QuickTradePresenter instance,
      QuicklyTradeMerchantMarketListAdapter mQuicklyTradeMerchantMarketListAdapter) {
    // Stores the merchant market adapter as passed in; nothing here links it to the merchant list
    // set just before it.
    instance.mQuicklyTradeMerchantMarketListAdapter = mQuicklyTradeMerchantMarketListAdapter;
  }

  public static void injectMQuickTradeOrderList(QuickTradePresenter instance,
      ArrayList<QuickTradeOrderItemEntity> mQuickTradeOrderList) {
    // Stores the order list reference that is passed in, without copying it.
    instance.mQuickTradeOrderList = mQuickTradeOrderList;
  }

  public static void injectMQuickTradeOrderAdapter(QuickTradePresenter instance,
      QuickTradeOrderAdapter mQuickTradeOrderAdapter) {
    // This is the last field set by both injectMembers and provideInstance, so once it runs all
    // nine injected fields hold their provider values.
    instance.mQuickTradeOrderAdapter = mQuickTradeOrderAdapter;
  }
}
