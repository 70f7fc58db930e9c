/*
 * Assigns HomePresenter's injectable fields on an instance that already exists. The fourteen
 * Provider fields are filled once by the constructor or create. injectMembers then asks each
 * provider for a value and passes it to a matching static inject method, which writes it directly
 * into the presenter's field. HomePresenter_Factory.provideInstance also calls those static
 * methods right after it constructs a presenter, so both paths set fields through the same code.
 * The constructor's model and view are not handled here.
 */
package com.fenlara.goweb3.home.mvp.presenter;

import android.app.Application;

import com.fenlara.goweb3.club.adapter.CoinZixunAdapter;
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter;
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter;
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity;
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.entity.MinePublishResult;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.event.CoinDetailListData;
import com.netease.nim.uikit.common.event.CoinZixunChildEntity;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter state. One injector can be applied to any number of HomePresenter instances,
 * each receiving values from the same providers.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * For the ArrayList providers, the presenter receives whatever object the provider returns.
     * Whether that object is shared with other holders depends on the provider's binding.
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
     * Stores the providers without calling them. A null provider is accepted here and only
     * surfaces as a NullPointerException when injectMembers reaches it.
     */
    public HomePresenter_MembersInjector(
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
     * Returns the injector as the MembersInjector interface type, so callers depend only on
     * injectMembers and not on this class.
     */
    public static MembersInjector<HomePresenter> create(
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
        return new HomePresenter_MembersInjector(mErrorHandlerProvider, gsonProvider, mApplicationProvider, appNotificationListProvider, mCoinListProvider, mCoinBigTypeListProvider, orderListProvider, publishListProvider, mReleaseDescriptionListProvider, mReleaseDescriptionListAdapterProvider, mReleaseDescriptionSellFragmentAdapterProvider, mCoinZixunAdapterProvider, mCoinDetaiAdapterListProvider, mCoinZixunChildEntityProvider);
    }

    /**
     * Overwrites every one of the fourteen fields, whatever they held before, so calling it twice
     * on the same presenter replaces each field with a second value from its provider. It works on
     * any presenter, including one from HomePresenter_Factory.newHomePresenter that has none of
     * these fields set.
     */
    @Override
    public void injectMembers(HomePresenter instance) {
        // Providers are queried one at a time in this order. If one throws, the fields assigned
        // before it keep their new values and the later ones keep their previous values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectAppNotificationList(instance, appNotificationListProvider.get());
        injectMCoinList(instance, mCoinListProvider.get());
        injectMCoinBigTypeList(instance, mCoinBigTypeListProvider.get());
        injectOrderList(instance, orderListProvider.get());
        injectPublishList(instance, publishListProvider.get());
        injectMReleaseDescriptionList(instance, mReleaseDescriptionListProvider.get());
        injectMReleaseDescriptionListAdapter(instance, mReleaseDescriptionListAdapterProvider.get());
        injectMReleaseDescriptionSellFragmentAdapter(instance, mReleaseDescriptionSellFragmentAdapterProvider.get());
        injectMCoinZixunAdapter(instance, mCoinZixunAdapterProvider.get());
        injectMCoinDetaiAdapterList(instance, mCoinDetaiAdapterListProvider.get());
        injectMCoinZixunChildEntity(instance, mCoinZixunChildEntityProvider.get());
    }

    /**
     * Writes the field directly rather than through a setter. Renaming the field in HomePresenter,
     * or making it private, breaks compilation here and in HomePresenter_Factory.
     */
    public static void injectMErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * No null check is made, so a null argument is stored as is; the same holds for every inject
     * method in this class.
     */
    public static void injectGson(HomePresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectMApplication(HomePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Stores the reference, not a copy, so the presenter and any other holder of this ArrayList
     * see the same additions and removals.
     */
    public static void injectAppNotificationList(HomePresenter instance,
            ArrayList<APPNotificationEntity> appNotificationList) {
        instance.appNotificationList = appNotificationList;
    }

    public static void injectMCoinList(HomePresenter instance,
            ArrayList<HomeWalletCoinTypeEntity> mCoinList) {
        instance.mCoinList = mCoinList;
    }

    public static void injectMCoinBigTypeList(HomePresenter instance,
            ArrayList<HomeWalletContinShowEntity> mCoinBigTypeList) {
        instance.mCoinBigTypeList = mCoinBigTypeList;
    }

    public static void injectOrderList(HomePresenter instance,
            ArrayList<MineOrderResult> orderList) {
        instance.orderList = orderList;
    }

    public static void injectPublishList(HomePresenter instance,
            ArrayList<MinePublishResult> publishList) {
        instance.publishList = publishList;
    }

    public static void injectMReleaseDescriptionList(HomePresenter instance,
            ArrayList<ReleaseDescriptionListEntity> mReleaseDescriptionList) {
        instance.mReleaseDescriptionList = mReleaseDescriptionList;
    }

    /**
     * The adapter is also stored by reference, so the presenter holds the very adapter object the
     * provider returned.
     */
    public static void injectMReleaseDescriptionListAdapter(HomePresenter instance,
            ReleaseDescriptionListAdapter mReleaseDescriptionListAdapter) {
        instance.mReleaseDescriptionListAdapter = mReleaseDescriptionListAdapter;
    }

    public static void injectMReleaseDescriptionSellFragmentAdapter(HomePresenter instance,
            ReleaseDescriptionSellFragmentAdapter mReleaseDescriptionSellFragmentAdapter) {
        instance.mReleaseDescriptionSellFragmentAdapter = mReleaseDescriptionSellFragmentAdapter;
    }

    public static void injectMCoinZixunAdapter(HomePresenter instance,
            CoinZixunAdapter mCoinZixunAdapter) {
        instance.mCoinZixunAdapter = mCoinZixunAdapter;
    }

    /**
     * Like the other list setters, this replaces the field's reference wholesale; any list the
     * presenter held before is not cleared or merged.
     */
    public static void injectMCoinDetaiAdapterList(HomePresenter instance,
            ArrayList<CoinDetailListData> mCoinDetaiAdapterList) {
        instance.mCoinDetaiAdapterList = mCoinDetaiAdapterList;
    }

    /**
     * Despite the singular parameter name, the value is an ArrayList of CoinZixunChildEntity and
     * is stored by reference like the other lists.
     */
    public static void injectMCoinZixunChildEntity(HomePresenter instance,
            ArrayList<CoinZixunChildEntity> mCoinZixunChildEntity) {
        instance.mCoinZixunChildEntity = mCoinZixunChildEntity;
    }
}
