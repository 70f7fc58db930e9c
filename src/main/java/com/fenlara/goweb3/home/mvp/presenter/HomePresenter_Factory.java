/*
 * Builds HomePresenter instances for Dagger from sixteen Provider objects held since construction.
 * get() hands those providers to the static provideInstance. provideInstance pulls the model and
 * view first to call the HomePresenter constructor, then pulls the remaining fourteen values and
 * writes them into the new presenter through the static setters of HomePresenter_MembersInjector.
 * create wraps a set of providers in a new factory, and newHomePresenter builds a presenter from a
 * ready model and view without setting any of the fourteen fields.
 */
package com.fenlara.goweb3.home.mvp.presenter;

import android.app.Application;

import com.fenlara.goweb3.club.adapter.CoinZixunAdapter;
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter;
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter;
import com.fenlara.goweb3.home.mvp.contract.HomeContract;
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity;
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.entity.MinePublishResult;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.event.CoinDetailListData;
import com.netease.nim.uikit.common.event.CoinZixunChildEntity;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One factory can serve many get() calls and keeps no presenter itself, so every call builds a
 * fresh HomePresenter and asks each provider for a value again.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    /**
     * Only the model and view providers are passed to the HomePresenter constructor. The fourteen
     * providers that follow are read after construction, and their values are assigned straight
     * into presenter fields.
     */
    private final Provider<HomeContract.Model> modelProvider;

    private final Provider<HomeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * The list providers are asked once per get(). Whether two presenters end up with the same
     * ArrayList object or separate ones depends on how each Provider is bound, not on this class.
     */
    private final Provider<ArrayList<APPNotificationEntity>> appNotificationListProvider;

    private final Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider;

    private final Provider<ArrayList<HomeWalletContinShowEntity>> mCoinBigTypeListProvider;

    private final Provider<ArrayList<MineOrderResult>> orderListProvider;

    private final Provider<ArrayList<MinePublishResult>> publishListProvider;

    private final Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider;

    private final Provider<ReleaseDescriptionListAdapter> mReleaseDescriptionListAdapterProvider;

    private final Provider<ReleaseDescriptionSellFragmentAdapter> mReleaseDescriptionSellFragmentAdapterProvider;

    private final Provider<CoinZixunAdapter> mCoinZixunAdapterProvider;

    private final Provider<ArrayList<CoinDetailListData>> mCoinDetaiAdapterListProvider;

    private final Provider<ArrayList<CoinZixunChildEntity>> mCoinZixunChildEntityProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is created until get()
     * runs. A null provider is kept as is and only fails with a NullPointerException when get()
     * reaches it.
     */
    public HomePresenter_Factory(
            Provider<HomeContract.Model> modelProvider,
            Provider<HomeContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> mApplicationProvider,
            Provider<ArrayList<APPNotificationEntity>> appNotificationListProvider,
            Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider,
            Provider<ArrayList<HomeWalletContinShowEntity>> mCoinBigTypeListProvider,
            Provider<ArrayList<MineOrderResult>> orderListProvider,
            Provider<ArrayList<MinePublishResult>> publishListProvider,
            Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider,
            Provider<ReleaseDescriptionListAdapter> mReleaseDescriptionListAdapterProvider,
            Provider<ReleaseDescriptionSellFragmentAdapter> mReleaseDescriptionSellFragmentAdapterProvider,
            Provider<CoinZixunAdapter> mCoinZixunAdapterProvider,
            Provider<ArrayList<CoinDetailListData>> mCoinDetaiAdapterListProvider,
            Provider<ArrayList<CoinZixunChildEntity>> mCoinZixunChildEntityProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.gsonProvider = gsonProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.appNotificationListProvider = appNotificationListProvider;
        this.mCoinListProvider = mCoinListProvider;
        this.mCoinBigTypeListProvider = mCoinBigTypeListProvider;
        this.orderListProvider = orderListProvider;
        this.publishListProvider = publishListProvider;
        this.mReleaseDescriptionListProvider = mReleaseDescriptionListProvider;
        this.mReleaseDescriptionListAdapterProvider = mReleaseDescriptionListAdapterProvider;
        this.mReleaseDescriptionSellFragmentAdapterProvider = mReleaseDescriptionSellFragmentAdapterProvider;
        this.mCoinZixunAdapterProvider = mCoinZixunAdapterProvider;
        this.mCoinDetaiAdapterListProvider = mCoinDetaiAdapterListProvider;
        this.mCoinZixunChildEntityProvider = mCoinZixunChildEntityProvider;
    }

    /**
     * Delegates to the static provideInstance with this factory's own providers, so get() and a
     * direct provideInstance call build presenters the same way.
     */
    @Override
    public HomePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, gsonProvider, mApplicationProvider, appNotificationListProvider, mCoinListProvider, mCoinBigTypeListProvider, orderListProvider, publishListProvider, mReleaseDescriptionListProvider, mReleaseDescriptionListAdapterProvider, mReleaseDescriptionSellFragmentAdapterProvider, mCoinZixunAdapterProvider, mCoinDetaiAdapterListProvider, mCoinZixunChildEntityProvider);
    }

    /**
     * Each argument is a Provider of a distinct generic type, for example
     * ArrayList<MineOrderResult> versus ArrayList<MinePublishResult>. Swapping two of them here,
     * in create or in the constructor fails to compile rather than wiring the wrong list into a
     * field.
     */
    public static HomePresenter provideInstance(
            Provider<HomeContract.Model> modelProvider,
            Provider<HomeContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> mApplicationProvider,
            Provider<ArrayList<APPNotificationEntity>> appNotificationListProvider,
            Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider,
            Provider<ArrayList<HomeWalletContinShowEntity>> mCoinBigTypeListProvider,
            Provider<ArrayList<MineOrderResult>> orderListProvider,
            Provider<ArrayList<MinePublishResult>> publishListProvider,
            Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider,
            Provider<ReleaseDescriptionListAdapter> mReleaseDescriptionListAdapterProvider,
            Provider<ReleaseDescriptionSellFragmentAdapter> mReleaseDescriptionSellFragmentAdapterProvider,
            Provider<CoinZixunAdapter> mCoinZixunAdapterProvider,
            Provider<ArrayList<CoinDetailListData>> mCoinDetaiAdapterListProvider,
            Provider<ArrayList<CoinZixunChildEntity>> mCoinZixunChildEntityProvider) {
        // The constructor runs before any field below is assigned, so code inside the
        // HomePresenter constructor cannot rely on mErrorHandler, gson, the lists or the adapters
        // being set by this factory.
        HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider's get() is called exactly once per presenter, in this order. If one
        // throws, the partly built instance becomes unreachable and the exception propagates out
        // of get().
        HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        HomePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
        HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        HomePresenter_MembersInjector.injectAppNotificationList(instance, appNotificationListProvider.get());
        HomePresenter_MembersInjector.injectMCoinList(instance, mCoinListProvider.get());
        HomePresenter_MembersInjector.injectMCoinBigTypeList(instance, mCoinBigTypeListProvider.get());
        HomePresenter_MembersInjector.injectOrderList(instance, orderListProvider.get());
        HomePresenter_MembersInjector.injectPublishList(instance, publishListProvider.get());
        HomePresenter_MembersInjector.injectMReleaseDescriptionList(instance, mReleaseDescriptionListProvider.get());
        HomePresenter_MembersInjector.injectMReleaseDescriptionListAdapter(instance, mReleaseDescriptionListAdapterProvider.get());
        HomePresenter_MembersInjector.injectMReleaseDescriptionSellFragmentAdapter(instance, mReleaseDescriptionSellFragmentAdapterProvider.get());
        HomePresenter_MembersInjector.injectMCoinZixunAdapter(instance, mCoinZixunAdapterProvider.get());
        HomePresenter_MembersInjector.injectMCoinDetaiAdapterList(instance, mCoinDetaiAdapterListProvider.get());
        HomePresenter_MembersInjector.injectMCoinZixunChildEntity(instance, mCoinZixunChildEntityProvider.get());
        // All fourteen fields are assigned by now. The values come straight from the providers
        // with no check, so a provider that returns null leaves its field null.
        return instance;
    }

    /**
     * Only wraps the providers; nothing is resolved until the returned factory's get() is called.
     */
    public static HomePresenter_Factory create(
            Provider<HomeContract.Model> modelProvider,
            Provider<HomeContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> mApplicationProvider,
            Provider<ArrayList<APPNotificationEntity>> appNotificationListProvider,
            Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider,
            Provider<ArrayList<HomeWalletContinShowEntity>> mCoinBigTypeListProvider,
            Provider<ArrayList<MineOrderResult>> orderListProvider,
            Provider<ArrayList<MinePublishResult>> publishListProvider,
            Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider,
            Provider<ReleaseDescriptionListAdapter> mReleaseDescriptionListAdapterProvider,
            Provider<ReleaseDescriptionSellFragmentAdapter> mReleaseDescriptionSellFragmentAdapterProvider,
            Provider<CoinZixunAdapter> mCoinZixunAdapterProvider,
            Provider<ArrayList<CoinDetailListData>> mCoinDetaiAdapterListProvider,
            Provider<ArrayList<CoinZixunChildEntity>> mCoinZixunChildEntityProvider) {
        return new HomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, gsonProvider, mApplicationProvider, appNotificationListProvider, mCoinListProvider, mCoinBigTypeListProvider, orderListProvider, publishListProvider, mReleaseDescriptionListProvider, mReleaseDescriptionListAdapterProvider, mReleaseDescriptionSellFragmentAdapterProvider, mCoinZixunAdapterProvider, mCoinDetaiAdapterListProvider, mCoinZixunChildEntityProvider);
    }

    /**
     * Yields a presenter from a ready-made model and view with none of the fourteen fields
     * assigned. A caller that needs them must apply HomePresenter_MembersInjector to the result
     * afterwards.
     */
    public static HomePresenter newHomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        return new HomePresenter(model, rootView);
    }
}
