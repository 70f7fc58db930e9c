/*
 * Builds ClubPresenter objects from twenty providers. get() passes them all to provideInstance,
 * which calls get() on each exactly once. The model and view go into the ClubPresenter
 * constructor, and the other eighteen values are then written onto the new instance one by one
 * through ClubPresenter_MembersInjector. Because that field injection happens after the
 * constructor returns, the constructor cannot use any of those eighteen values. create is the
 * static way to make a factory, and newClubPresenter makes a bare presenter without the injected
 * fields.
 */
package com.fenlara.goweb3.club.mvp.presenter;

import android.app.Application;

import com.fenlara.goweb3.club.adapter.LotteryRecodeListAdapter;
import com.fenlara.goweb3.club.adapter.MerchantWelFareListAdapter;
import com.fenlara.goweb3.club.adapter.MineExchangeTeamLevelAdapter;
import com.fenlara.goweb3.club.adapter.MineExchangeTeamThirdLevelAdapter;
import com.fenlara.goweb3.club.adapter.MineTeamDetailAdapter;
import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter;
import com.fenlara.goweb3.club.adapter.MineTeamLevelAdapter;
import com.fenlara.goweb3.club.adapter.RecommendClubAdapter;
import com.fenlara.goweb3.club.adapter.RecommendClubSearchAdapter;
import com.fenlara.goweb3.club.mvp.contract.ClubContract;
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity;
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList;
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult;
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity;
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;
import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClubPresenter_Factory implements Factory<ClubPresenter> {

    /**
     * Source of the model handed to the ClubPresenter constructor.
     */
    private final Provider<ClubContract.Model> modelProvider;

    /**
     * Source of the view, the other constructor argument; it is read right after the model.
     */
    private final Provider<ClubContract.View> rootViewProvider;

    /**
     * From here on, each provider feeds a presenter field through ClubPresenter_MembersInjector,
     * not the constructor. Each is asked again on every get(), so whether presenters share these
     * objects depends on what the providers return.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Supplies the RecommendClubResult list. The adapter providers below are separate, so an
     * adapter holds the same list object as the presenter only if this provider and the adapter's
     * own list source return one shared instance.
     */
    private final Provider<ArrayList<RecommendClubResult>> recommendClubListProvider;

    /**
     * Has the same type that ClubModule_ProvidePromoteUserAdapterFactory returns; if it is that
     * factory, each get() here also pulls a list from that factory's own list provider.
     */
    private final Provider<RecommendClubAdapter> recommendClubAdapterProvider;

    /**
     * The search adapter follows the same pattern: if this is
     * ClubModule_ProvideRecommendClubSearchAdapterFactory, it builds the adapter from its own list
     * provider, which may or may not be recommendClubListProvider.
     */
    private final Provider<RecommendClubSearchAdapter> searchClubAdapterProvider;

    /**
     * The welfare, team-level and lottery-recharge list providers below sit beside adapter
     * providers, and the same rule holds: list and adapter are linked only through whatever
     * instances the providers return.
     */
    private final Provider<ArrayList<MerchantWelFareList>> welfareListProvider;

    private final Provider<MerchantWelFareListAdapter> welFareListAdapterProvider;

    private final Provider<ArrayList<MineTeamListEntity>> mTeamLevelListProvider;

    private final Provider<MineTeamLevelAdapter> mineTeamLevelAdapterProvider;

    private final Provider<MineTeamDetailAdapter> mineMineTeamDetailAdapterProvider;

    private final Provider<ArrayList<LotteryRechargeRecodeListEntity>> mLotteryRechargeRecodeListProvider;

    private final Provider<LotteryRecodeListAdapter> mLotteryRecodeListAdapterProvider;

    private final Provider<MineExchangeTeamLevelAdapter> mineExchangeTeamLevelAdapterProvider;

    private final Provider<MineExchangeTeamThirdLevelAdapter> mMineExchangeTeamThirdLevelAdapterProvider;

    /**
     * Two detail lists share one adapter provider below; the factory fetches each on its own, so
     * nothing here connects either list to that adapter.
     */
    private final Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider;

    private final Provider<ArrayList<MineTeamDetailListData>> mMineExchangeTeamDetailListProvider;

    private final Provider<MineTeamDetailListAdapter> mMineTeamDetailListAdapterProvider;

    /**
     * Stores each provider without calling it; nothing is fetched until get() runs, so building
     * the factory creates no model, view or adapter.
     */
    public ClubPresenter_Factory(
            Provider<ClubContract.Model> modelProvider,
            Provider<ClubContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> mApplicationProvider,
            Provider<ArrayList<RecommendClubResult>> recommendClubListProvider,
            Provider<RecommendClubAdapter> recommendClubAdapterProvider,
            Provider<RecommendClubSearchAdapter> searchClubAdapterProvider,
            Provider<ArrayList<MerchantWelFareList>> welfareListProvider,
            Provider<MerchantWelFareListAdapter> welFareListAdapterProvider,
            Provider<ArrayList<MineTeamListEntity>> mTeamLevelListProvider,
            Provider<MineTeamLevelAdapter> mineTeamLevelAdapterProvider,
            Provider<MineTeamDetailAdapter> mineMineTeamDetailAdapterProvider,
            Provider<ArrayList<LotteryRechargeRecodeListEntity>> mLotteryRechargeRecodeListProvider,
            Provider<LotteryRecodeListAdapter> mLotteryRecodeListAdapterProvider,
            Provider<MineExchangeTeamLevelAdapter> mineExchangeTeamLevelAdapterProvider,
            Provider<MineExchangeTeamThirdLevelAdapter> mMineExchangeTeamThirdLevelAdapterProvider,
            Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider,
            Provider<ArrayList<MineTeamDetailListData>> mMineExchangeTeamDetailListProvider,
            Provider<MineTeamDetailListAdapter> mMineTeamDetailListAdapterProvider) {
        // Plain assignments; every field is final, so a factory's providers are fixed for its
        // lifetime.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.gsonProvider = gsonProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.recommendClubListProvider = recommendClubListProvider;
        this.recommendClubAdapterProvider = recommendClubAdapterProvider;
        this.searchClubAdapterProvider = searchClubAdapterProvider;
        this.welfareListProvider = welfareListProvider;
        this.welFareListAdapterProvider = welFareListAdapterProvider;
        this.mTeamLevelListProvider = mTeamLevelListProvider;
        this.mineTeamLevelAdapterProvider = mineTeamLevelAdapterProvider;
        this.mineMineTeamDetailAdapterProvider = mineMineTeamDetailAdapterProvider;
        this.mLotteryRechargeRecodeListProvider = mLotteryRechargeRecodeListProvider;
        this.mLotteryRecodeListAdapterProvider = mLotteryRecodeListAdapterProvider;
        this.mineExchangeTeamLevelAdapterProvider = mineExchangeTeamLevelAdapterProvider;
        this.mMineExchangeTeamThirdLevelAdapterProvider = mMineExchangeTeamThirdLevelAdapterProvider;
        this.mMineTeamDetailListProvider = mMineTeamDetailListProvider;
        this.mMineExchangeTeamDetailListProvider = mMineExchangeTeamDetailListProvider;
        this.mMineTeamDetailListAdapterProvider = mMineTeamDetailListAdapterProvider;
    }

    /**
     * No caching happens here, so any reuse of presenters must come from scoping outside this
     * class.
     */
    @Override
    public ClubPresenter get() {
        // Passes the twenty providers in the order of provideInstance's parameters; every call
        // yields a new ClubPresenter and triggers one get() on each provider.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, gsonProvider, mApplicationProvider, recommendClubListProvider, recommendClubAdapterProvider, searchClubAdapterProvider, welfareListProvider, welFareListAdapterProvider, mTeamLevelListProvider, mineTeamLevelAdapterProvider, mineMineTeamDetailAdapterProvider, mLotteryRechargeRecodeListProvider, mLotteryRecodeListAdapterProvider, mineExchangeTeamLevelAdapterProvider, mMineExchangeTeamThirdLevelAdapterProvider, mMineTeamDetailListProvider, mMineExchangeTeamDetailListProvider, mMineTeamDetailListAdapterProvider);
    }

    public static ClubPresenter provideInstance(
            Provider<ClubContract.Model> modelProvider,
            Provider<ClubContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> mApplicationProvider,
            Provider<ArrayList<RecommendClubResult>> recommendClubListProvider,
            Provider<RecommendClubAdapter> recommendClubAdapterProvider,
            Provider<RecommendClubSearchAdapter> searchClubAdapterProvider,
            Provider<ArrayList<MerchantWelFareList>> welfareListProvider,
            Provider<MerchantWelFareListAdapter> welFareListAdapterProvider,
            Provider<ArrayList<MineTeamListEntity>> mTeamLevelListProvider,
            Provider<MineTeamLevelAdapter> mineTeamLevelAdapterProvider,
            Provider<MineTeamDetailAdapter> mineMineTeamDetailAdapterProvider,
            Provider<ArrayList<LotteryRechargeRecodeListEntity>> mLotteryRechargeRecodeListProvider,
            Provider<LotteryRecodeListAdapter> mLotteryRecodeListAdapterProvider,
            Provider<MineExchangeTeamLevelAdapter> mineExchangeTeamLevelAdapterProvider,
            Provider<MineExchangeTeamThirdLevelAdapter> mMineExchangeTeamThirdLevelAdapterProvider,
            Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider,
            Provider<ArrayList<MineTeamDetailListData>> mMineExchangeTeamDetailListProvider,
            Provider<MineTeamDetailListAdapter> mMineTeamDetailListAdapterProvider) {
        // Model and view are fetched first, in that order, since they are the only constructor
        // arguments; the object exists before any other provider is asked for its value.
        ClubPresenter instance = new ClubPresenter(modelProvider.get(), rootViewProvider.get());
        // Each line below fetches one value and stores it on the instance. The order decides which
        // provider runs first, which matters only if providers have side effects or depend on each
        // other. A provider that throws leaves the half-injected presenter unreturned.
        ClubPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ClubPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
        ClubPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // The list is injected before the two adapters, but since each provider resolves its own
        // dependencies, this order does not itself tie the adapters to this list.
        ClubPresenter_MembersInjector.injectRecommendClubList(instance, recommendClubListProvider.get());
        ClubPresenter_MembersInjector.injectRecommendClubAdapter(instance, recommendClubAdapterProvider.get());
        ClubPresenter_MembersInjector.injectSearchClubAdapter(instance, searchClubAdapterProvider.get());
        ClubPresenter_MembersInjector.injectWelfareList(instance, welfareListProvider.get());
        ClubPresenter_MembersInjector.injectWelFareListAdapter(instance, welFareListAdapterProvider.get());
        // The team-level list goes in before its adapter, matching the list-then-adapter order
        // used for the welfare and lottery pairs too.
        ClubPresenter_MembersInjector.injectMTeamLevelList(instance, mTeamLevelListProvider.get());
        ClubPresenter_MembersInjector.injectMineTeamLevelAdapter(instance, mineTeamLevelAdapterProvider.get());
        ClubPresenter_MembersInjector.injectMineMineTeamDetailAdapter(instance, mineMineTeamDetailAdapterProvider.get());
        ClubPresenter_MembersInjector.injectMLotteryRechargeRecodeList(instance, mLotteryRechargeRecodeListProvider.get());
        ClubPresenter_MembersInjector.injectMLotteryRecodeListAdapter(instance, mLotteryRecodeListAdapterProvider.get());
        ClubPresenter_MembersInjector.injectMineExchangeTeamLevelAdapter(instance, mineExchangeTeamLevelAdapterProvider.get());
        ClubPresenter_MembersInjector.injectMMineExchangeTeamThirdLevelAdapter(instance, mMineExchangeTeamThirdLevelAdapterProvider.get());
        // Both detail lists are set before mMineTeamDetailListAdapter, the last injection.
        ClubPresenter_MembersInjector.injectMMineTeamDetailList(instance, mMineTeamDetailListProvider.get());
        ClubPresenter_MembersInjector.injectMMineExchangeTeamDetailList(instance, mMineExchangeTeamDetailListProvider.get());
        ClubPresenter_MembersInjector.injectMMineTeamDetailListAdapter(instance, mMineTeamDetailListAdapterProvider.get());
        // Returned only after all eighteen injections, so callers receive a fully populated
        // presenter.
        return instance;
    }

    /**
     * Wraps the given providers in a new factory without checking them; a null provider shows up
     * only as a NullPointerException when get() later calls it.
     */
    public static ClubPresenter_Factory create(
            Provider<ClubContract.Model> modelProvider,
            Provider<ClubContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> mApplicationProvider,
            Provider<ArrayList<RecommendClubResult>> recommendClubListProvider,
            Provider<RecommendClubAdapter> recommendClubAdapterProvider,
            Provider<RecommendClubSearchAdapter> searchClubAdapterProvider,
            Provider<ArrayList<MerchantWelFareList>> welfareListProvider,
            Provider<MerchantWelFareListAdapter> welFareListAdapterProvider,
            Provider<ArrayList<MineTeamListEntity>> mTeamLevelListProvider,
            Provider<MineTeamLevelAdapter> mineTeamLevelAdapterProvider,
            Provider<MineTeamDetailAdapter> mineMineTeamDetailAdapterProvider,
            Provider<ArrayList<LotteryRechargeRecodeListEntity>> mLotteryRechargeRecodeListProvider,
            Provider<LotteryRecodeListAdapter> mLotteryRecodeListAdapterProvider,
            Provider<MineExchangeTeamLevelAdapter> mineExchangeTeamLevelAdapterProvider,
            Provider<MineExchangeTeamThirdLevelAdapter> mMineExchangeTeamThirdLevelAdapterProvider,
            Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider,
            Provider<ArrayList<MineTeamDetailListData>> mMineExchangeTeamDetailListProvider,
            Provider<MineTeamDetailListAdapter> mMineTeamDetailListAdapterProvider) {
        return new ClubPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, gsonProvider, mApplicationProvider, recommendClubListProvider, recommendClubAdapterProvider, searchClubAdapterProvider, welfareListProvider, welFareListAdapterProvider, mTeamLevelListProvider, mineTeamLevelAdapterProvider, mineMineTeamDetailAdapterProvider, mLotteryRechargeRecodeListProvider, mLotteryRecodeListAdapterProvider, mineExchangeTeamLevelAdapterProvider, mMineExchangeTeamThirdLevelAdapterProvider, mMineTeamDetailListProvider, mMineExchangeTeamDetailListProvider, mMineTeamDetailListAdapterProvider);
    }

    /**
     * Runs only the constructor, so the eighteen fields set by provideInstance stay as
     * ClubPresenter's constructor leaves them; the caller must inject them before relying on them.
     */
    public static ClubPresenter newClubPresenter(
            ClubContract.Model model, ClubContract.View rootView) {
        return new ClubPresenter(model, rootView);
    }
}
