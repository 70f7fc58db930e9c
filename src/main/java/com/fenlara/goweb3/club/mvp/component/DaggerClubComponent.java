/*
 * Builds and holds the object graph for the club screens: the Builder takes a ClubModule and an
 * AppComponent, build() runs initialize once to chain the providers, and each inject method then
 * pushes a ClubPresenter into the given fragment or activity, plus a list and its adapter for the
 * list screens. Nearly every provider is wrapped in DoubleCheck, so one component instance hands
 * the same presenter, model, view, lists and adapters to every screen it injects. The four nested
 * providers read app-wide objects from the AppComponent on every call and cache nothing
 * themselves.
 */
package com.fenlara.goweb3.club.mvp.component;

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
import com.fenlara.goweb3.club.mvp.model.ClubModel;
import com.fenlara.goweb3.club.mvp.model.ClubModel_Factory;
import com.fenlara.goweb3.club.mvp.module.ClubModule;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideClubModelFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideClubViewFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideLotteryRechargeRecodeListFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideLotteryRecodeListAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMerchantWelFareListAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMerchantWelFareListFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineExchangeChildListFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineExchangeTeamLevelAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineExchangeTeamThirdLevelAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineTeamDetailAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineTeamDetailEntityListFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineTeamDetailListAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineTeamLevelAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideMineTeamMemberListFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvidePromoteUserAdapterFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideRecommendClubListFactory;
import com.fenlara.goweb3.club.mvp.module.ClubModule_ProvideRecommendClubSearchAdapterFactory;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter_Factory;
import com.fenlara.goweb3.club.ui.activity.ClubDetailActivity;
import com.fenlara.goweb3.club.ui.fragment.ApplyClubNoteFragment;
import com.fenlara.goweb3.club.ui.fragment.ApplyForMerchantFragment;
import com.fenlara.goweb3.club.ui.fragment.ClubFragment;
import com.fenlara.goweb3.club.ui.fragment.ClubHomeFragment;
import com.fenlara.goweb3.club.ui.fragment.ClubIntroductionFragment;
import com.fenlara.goweb3.club.ui.fragment.ClubInvestFragment;
import com.fenlara.goweb3.club.ui.fragment.ClubLogoFragment;
import com.fenlara.goweb3.club.ui.fragment.ClubQrCodeFragment;
import com.fenlara.goweb3.club.ui.fragment.LotteryInvestFatherFragment;
import com.fenlara.goweb3.club.ui.fragment.LotteryInvestFragment;
import com.fenlara.goweb3.club.ui.fragment.LotteryRecodeListFragment;
import com.fenlara.goweb3.club.ui.fragment.LotteryRecodeListFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.LotteryWithdrawFragment;
import com.fenlara.goweb3.club.ui.fragment.MerchantWelFareFragment;
import com.fenlara.goweb3.club.ui.fragment.MerchantWelFareFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamDetailFragment;
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamDetailFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamFragment;
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamLevelFragment;
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamLevelFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamThirdLevelFragment;
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamThirdLevelFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.MineTeamDetailListFragment;
import com.fenlara.goweb3.club.ui.fragment.MineTeamDetailListFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.MineTeamFragment;
import com.fenlara.goweb3.club.ui.fragment.MineTeamLevelFragment;
import com.fenlara.goweb3.club.ui.fragment.MineTeamLevelFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.NoClubFragment;
import com.fenlara.goweb3.club.ui.fragment.RecommendClubFragment;
import com.fenlara.goweb3.club.ui.fragment.RecommendClubFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.SearchClubFragment;
import com.fenlara.goweb3.club.ui.fragment.SearchClubFragment_MembersInjector;
import com.fenlara.goweb3.club.ui.fragment.SportPlatformRechargeFragment;
import com.fenlara.goweb3.club.ui.fragment.SportRechargeFailedFragment;
import com.fenlara.goweb3.club.ui.fragment.WalletInvestFragment;
import com.fenlara.goweb3.club.ui.fragment.WithDrawFragment;
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity;
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;
import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(), and the private constructor does all the wiring
 * before returning, so no inject call can run against a half-built graph.
 */
public final class DaggerClubComponent implements ClubComponent {
    /**
     * Wrapped in DoubleCheck, so at most one ClubModel exists per component, created on the first
     * get() and returned on every later one.
     */
    private Provider<ClubModel> clubModelProvider;

    /**
     * Contract-typed model handed to the presenter; ClubModule's factory receives
     * clubModelProvider to produce it, and the result is cached again, so repeated gets return one
     * object.
     */
    private Provider<ClubContract.Model> provideClubModelProvider;

    /**
     * Cached view from ClubModule; because the presenter is built once with this single view,
     * every screen injected by this component shares a presenter bound to that one view object.
     */
    private Provider<ClubContract.View> provideClubViewProvider;

    /**
     * A plain delegating provider, not wrapped in DoubleCheck: each get() asks the AppComponent
     * again, so whether the same repository manager comes back depends on the AppComponent.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * One cached list feeds the presenter, both recommend adapters and the data field of
     * RecommendClubFragment and SearchClubFragment, so all of them hold the same list object.
     */
    private Provider<ArrayList<RecommendClubResult>> provideRecommendClubListProvider;

    /**
     * Despite its name this provider yields a RecommendClubAdapter, and it is the adapter
     * RecommendClubFragment receives.
     */
    private Provider<RecommendClubAdapter> providePromoteUserAdapterProvider;

    private Provider<RecommendClubSearchAdapter> provideRecommendClubSearchAdapterProvider;

    private Provider<ArrayList<MerchantWelFareList>> provideMerchantWelFareListProvider;

    private Provider<MerchantWelFareListAdapter> provideMerchantWelFareListAdapterProvider;

    /**
     * Cached member list that is passed to three adapter factories and injected as mList into
     * MineTeamLevelFragment, MineExchangeTeamLevelFragment and MineExchangeTeamThirdLevelFragment,
     * so those screens share one list instance.
     */
    private Provider<ArrayList<MineTeamListEntity>> provideMineTeamMemberListProvider;

    private Provider<MineTeamLevelAdapter> provideMineTeamLevelAdapterProvider;

    /**
     * Cached detail-entity list that feeds MineTeamDetailAdapter and is injected into both
     * MineTeamDetailListFragment and MineExchangeTeamDetailFragment.
     */
    private Provider<ArrayList<MineTeamDetailEntity>> provideMineTeamDetailEntityListProvider;

    private Provider<MineTeamDetailAdapter> provideMineTeamDetailAdapterProvider;

    private Provider<ArrayList<LotteryRechargeRecodeListEntity>> provideLotteryRechargeRecodeListProvider;

    private Provider<LotteryRecodeListAdapter> provideLotteryRecodeListAdapterProvider;

    private Provider<MineExchangeTeamLevelAdapter> provideMineExchangeTeamLevelAdapterProvider;

    private Provider<MineExchangeTeamThirdLevelAdapter> provideMineExchangeTeamThirdLevelAdapterProvider;

    /**
     * Cached child list used only to build MineTeamDetailListAdapter; no inject method hands it to
     * a screen directly.
     */
    private Provider<ArrayList<MineTeamDetailListData>> provideMineExchangeChildListProvider;

    private Provider<MineTeamDetailListAdapter> provideMineTeamDetailListAdapterProvider;

    /**
     * Cached presenter read by every inject method, so all screens injected through one component
     * share one ClubPresenter and whatever state it keeps.
     */
    private Provider<ClubPresenter> clubPresenterProvider;

    /**
     * Private so that only Builder.build(), after checking both required inputs, can create a
     * component.
     */
    private DaggerClubComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created strictly before any provider that takes them as arguments, because
     * each factory captures the current field value when create() is called; moving a line above
     * its dependency would pass null into that factory. No domain object is built here, since
     * DoubleCheck defers each factory until its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Created first because ClubModel's factory needs it as its only input.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.clubModelProvider =
                DoubleCheck.provider(ClubModel_Factory.create(repositoryManagerProvider));
        // Depends on clubModelProvider, which must already be assigned above.
        this.provideClubModelProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideClubModelFactory.create(
                                builder.clubModule, clubModelProvider));
        // The view needs nothing but the module, so its position only has to precede the
        // presenter.
        this.provideClubViewProvider =
                DoubleCheck.provider(ClubModule_ProvideClubViewFactory.create(builder.clubModule));
        // These three AppComponent lookups are uncached wrappers and are used only as presenter
        // inputs.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The recommended list must exist before the two adapter providers below, which both
        // receive this same cached provider and therefore the same list.
        this.provideRecommendClubListProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideRecommendClubListFactory.create(builder.clubModule));
        this.providePromoteUserAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvidePromoteUserAdapterFactory.create(
                                builder.clubModule, provideRecommendClubListProvider));
        this.provideRecommendClubSearchAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideRecommendClubSearchAdapterFactory.create(
                                builder.clubModule, provideRecommendClubListProvider));
        // Welfare list is assigned before its adapter provider, which is handed this provider.
        this.provideMerchantWelFareListProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMerchantWelFareListFactory.create(builder.clubModule));
        this.provideMerchantWelFareListAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMerchantWelFareListAdapterFactory.create(
                                builder.clubModule, provideMerchantWelFareListProvider));
        // The member list is wired into three adapter providers, here and further down, so all
        // three adapter factories receive one list instance.
        this.provideMineTeamMemberListProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineTeamMemberListFactory.create(builder.clubModule));
        this.provideMineTeamLevelAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineTeamLevelAdapterFactory.create(
                                builder.clubModule, provideMineTeamMemberListProvider));
        // Detail-entity list must precede MineTeamDetailAdapter's provider and the presenter, both
        // of which take it.
        this.provideMineTeamDetailEntityListProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineTeamDetailEntityListFactory.create(
                                builder.clubModule));
        this.provideMineTeamDetailAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineTeamDetailAdapterFactory.create(
                                builder.clubModule, provideMineTeamDetailEntityListProvider));
        // Lottery record list must precede its adapter provider just below.
        this.provideLotteryRechargeRecodeListProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideLotteryRechargeRecodeListFactory.create(
                                builder.clubModule));
        this.provideLotteryRecodeListAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideLotteryRecodeListAdapterFactory.create(
                                builder.clubModule, provideLotteryRechargeRecodeListProvider));
        // Reuses the member list provider rather than a list of its own, as does the third-level
        // adapter after it.
        this.provideMineExchangeTeamLevelAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineExchangeTeamLevelAdapterFactory.create(
                                builder.clubModule, provideMineTeamMemberListProvider));
        this.provideMineExchangeTeamThirdLevelAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineExchangeTeamThirdLevelAdapterFactory.create(
                                builder.clubModule, provideMineTeamMemberListProvider));
        // This child list feeds only the detail list adapter assigned next.
        this.provideMineExchangeChildListProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineExchangeChildListFactory.create(builder.clubModule));
        this.provideMineTeamDetailListAdapterProvider =
                DoubleCheck.provider(
                        ClubModule_ProvideMineTeamDetailListAdapterFactory.create(
                                builder.clubModule, provideMineExchangeChildListProvider));
        // Assigned last because it needs every other provider; the twenty arguments are positional
        // and must follow the parameter order of ClubPresenter_Factory.create. Because these are
        // the same cached providers the inject methods read, the presenter and the screens end up
        // holding the same list and adapter objects.
        this.clubPresenterProvider =
                DoubleCheck.provider(
                        ClubPresenter_Factory.create(
                                provideClubModelProvider,
                                provideClubViewProvider,
                                rxErrorHandlerProvider,
                                gsonProvider,
                                applicationProvider,
                                provideRecommendClubListProvider,
                                providePromoteUserAdapterProvider,
                                provideRecommendClubSearchAdapterProvider,
                                provideMerchantWelFareListProvider,
                                provideMerchantWelFareListAdapterProvider,
                                provideMineTeamMemberListProvider,
                                provideMineTeamLevelAdapterProvider,
                                provideMineTeamDetailAdapterProvider,
                                provideLotteryRechargeRecodeListProvider,
                                provideLotteryRecodeListAdapterProvider,
                                provideMineExchangeTeamLevelAdapterProvider,
                                provideMineExchangeTeamThirdLevelAdapterProvider,
                                provideMineTeamDetailEntityListProvider,
                                provideMineExchangeChildListProvider,
                                provideMineTeamDetailListAdapterProvider));
    }

    /**
     * Each public inject overload only forwards to a private helper of the same shape; the helpers
     * differ in which extra fields they fill.
     */
    @Override
    public void inject(ClubFragment fragment) {
        injectClubFragment(fragment);
    }

    @Override
    public void inject(NoClubFragment fragment) {
        injectNoClubFragment(fragment);
    }

    @Override
    public void inject(RecommendClubFragment fragment) {
        injectRecommendClubFragment(fragment);
    }

    @Override
    public void inject(SearchClubFragment fragment) {
        injectSearchClubFragment(fragment);
    }

    @Override
    public void inject(ClubIntroductionFragment fragment) {
        injectClubIntroductionFragment(fragment);
    }

    @Override
    public void inject(ClubInvestFragment fragment) {
        injectClubInvestFragment(fragment);
    }

    @Override
    public void inject(ApplyForMerchantFragment fragment) {
        injectApplyForMerchantFragment(fragment);
    }

    @Override
    public void inject(ClubLogoFragment fragment) {
        injectClubLogoFragment(fragment);
    }

    @Override
    public void inject(ClubHomeFragment fragment) {
        injectClubHomeFragment(fragment);
    }

    @Override
    public void inject(ClubDetailActivity activity) {
        injectClubDetailActivity(activity);
    }

    @Override
    public void inject(ApplyClubNoteFragment activity) {
        injectApplyClubNoteFragment(activity);
    }

    @Override
    public void inject(LotteryInvestFatherFragment activity) {
        injectLotteryInvestFatherFragment(activity);
    }

    @Override
    public void inject(SportRechargeFailedFragment activity) {
        injectSportRechargeFailedFragment(activity);
    }

    @Override
    public void inject(ClubQrCodeFragment activity) {
        injectClubQrCodeFragment(activity);
    }

    @Override
    public void inject(WalletInvestFragment activity) {
        injectWalletInvestFragment(activity);
    }

    @Override
    public void inject(WithDrawFragment activity) {
        injectWithDrawFragment(activity);
    }

    @Override
    public void inject(MerchantWelFareFragment activity) {
        injectMerchantWelFareFragment(activity);
    }

    @Override
    public void inject(LotteryRecodeListFragment activity) {
        injectLotteryRecodeListFragment(activity);
    }

    @Override
    public void inject(MineTeamFragment activity) {
        injectMineTeamFragment(activity);
    }

    @Override
    public void inject(MineTeamLevelFragment activity) {
        injectMineTeamLevelFragment(activity);
    }

    @Override
    public void inject(MineTeamDetailListFragment activity) {
        injectMineTeamDetailListFragment(activity);
    }

    @Override
    public void inject(LotteryInvestFragment activity) {
        injectLotteryInvestFragment(activity);
    }

    @Override
    public void inject(SportPlatformRechargeFragment activity) {
        injectSportPlatformRechargeFragment(activity);
    }

    @Override
    public void inject(LotteryWithdrawFragment activity) {
        injectLotteryWithdrawFragment(activity);
    }

    @Override
    public void inject(MineExchangeTeamFragment activity) {
        injectMineExchangeTeamFragment(activity);
    }

    @Override
    public void inject(MineExchangeTeamLevelFragment activity) {
        injectMineExchangeTeamLevelFragment(activity);
    }

    @Override
    public void inject(MineExchangeTeamThirdLevelFragment activity) {
        injectMineExchangeTeamThirdLevelFragment(activity);
    }

    @Override
    public void inject(MineExchangeTeamDetailFragment activity) {
        injectMineExchangeTeamDetailFragment(activity);
    }

    /**
     * Sets only the base presenter field; the first get() on any screen creates the cached
     * presenter, and every later screen receives that same object.
     */
    private ClubFragment injectClubFragment(ClubFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private NoClubFragment injectNoClubFragment(NoClubFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    /**
     * Presenter first, then list and adapter, both from caches; the adapter's factory was handed
     * this same list provider, so the fragment's data field and the adapter's input are one
     * object.
     */
    private RecommendClubFragment injectRecommendClubFragment(RecommendClubFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        RecommendClubFragment_MembersInjector.injectData(instance, provideRecommendClubListProvider.get());
        RecommendClubFragment_MembersInjector.injectAdapter(instance, providePromoteUserAdapterProvider.get());
        return instance;
    }

    /**
     * Receives the same recommended list as RecommendClubFragment but the search adapter, so
     * changes made to the list through either screen show up in the other.
     */
    private SearchClubFragment injectSearchClubFragment(SearchClubFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        SearchClubFragment_MembersInjector.injectData(instance, provideRecommendClubListProvider.get());
        SearchClubFragment_MembersInjector.injectAdapter(instance, provideRecommendClubSearchAdapterProvider.get());
        return instance;
    }

    private ClubIntroductionFragment injectClubIntroductionFragment(
            ClubIntroductionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private ClubInvestFragment injectClubInvestFragment(ClubInvestFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private ApplyForMerchantFragment injectApplyForMerchantFragment(
            ApplyForMerchantFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private ClubLogoFragment injectClubLogoFragment(ClubLogoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private ClubHomeFragment injectClubHomeFragment(ClubHomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    /**
     * The one activity target, so it goes through BaseActivity_MembersInjector instead of the
     * fragment injector, yet receives the same cached presenter as the fragments.
     */
    private ClubDetailActivity injectClubDetailActivity(ClubDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private ApplyClubNoteFragment injectApplyClubNoteFragment(ApplyClubNoteFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private LotteryInvestFatherFragment injectLotteryInvestFatherFragment(LotteryInvestFatherFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private SportRechargeFailedFragment injectSportRechargeFailedFragment(SportRechargeFailedFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private ClubQrCodeFragment injectClubQrCodeFragment(ClubQrCodeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private WalletInvestFragment injectWalletInvestFragment(WalletInvestFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private WithDrawFragment injectWithDrawFragment(WithDrawFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    /**
     * The welfare list and its adapter come from caches, and the adapter's factory was given that
     * same list provider.
     */
    private MerchantWelFareFragment injectMerchantWelFareFragment(MerchantWelFareFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        MerchantWelFareFragment_MembersInjector.injectWelfareList(instance, provideMerchantWelFareListProvider.get());
        MerchantWelFareFragment_MembersInjector.injectWelFareListAdapter(instance, provideMerchantWelFareListAdapterProvider.get());
        return instance;
    }

    /**
     * Fills the lottery record list and its adapter; both are cached, so reopening this screen
     * through the same component reuses the previous list contents.
     */
    private LotteryRecodeListFragment injectLotteryRecodeListFragment(LotteryRecodeListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        LotteryRecodeListFragment_MembersInjector.injectMLotteryRechargeRecodeList(instance, provideLotteryRechargeRecodeListProvider.get());
        LotteryRecodeListFragment_MembersInjector.injectMLotteryRecodeListAdapter(instance, provideLotteryRecodeListAdapterProvider.get());
        return instance;
    }

    private MineTeamFragment injectMineTeamFragment(MineTeamFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    /**
     * mList here is the member list that the two exchange-level fragments also receive, so the
     * three screens share its contents.
     */
    private MineTeamLevelFragment injectMineTeamLevelFragment(MineTeamLevelFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        MineTeamLevelFragment_MembersInjector.injectMList(instance, provideMineTeamMemberListProvider.get());
        MineTeamLevelFragment_MembersInjector.injectMineTeamLevelAdapter(instance, provideMineTeamLevelAdapterProvider.get());
        return instance;
    }

    /**
     * The detail-entity list injected here is also injected into MineExchangeTeamDetailFragment.
     */
    private MineTeamDetailListFragment injectMineTeamDetailListFragment(
            MineTeamDetailListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        MineTeamDetailListFragment_MembersInjector.injectMMineTeamDetailList(instance, provideMineTeamDetailEntityListProvider.get());
        MineTeamDetailListFragment_MembersInjector.injectMineMineTeamDetailAdapter(instance, provideMineTeamDetailAdapterProvider.get());
        return instance;
    }

    private LotteryInvestFragment injectLotteryInvestFragment(LotteryInvestFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private SportPlatformRechargeFragment injectSportPlatformRechargeFragment(
            SportPlatformRechargeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private LotteryWithdrawFragment injectLotteryWithdrawFragment(LotteryWithdrawFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    private MineExchangeTeamFragment injectMineExchangeTeamFragment(
            MineExchangeTeamFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        return instance;
    }

    /**
     * Same member list as MineTeamLevelFragment, paired with the exchange-level adapter built from
     * that list provider.
     */
    private MineExchangeTeamLevelFragment injectMineExchangeTeamLevelFragment(
            MineExchangeTeamLevelFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        MineExchangeTeamLevelFragment_MembersInjector.injectMList(instance, provideMineTeamMemberListProvider.get());
        MineExchangeTeamLevelFragment_MembersInjector.injectMineExchangeTeamLevelAdapter(instance, provideMineExchangeTeamLevelAdapterProvider.get());
        return instance;
    }

    /**
     * Same member list again, paired with the third-level adapter, which was also built from the
     * member list provider.
     */
    private MineExchangeTeamThirdLevelFragment injectMineExchangeTeamThirdLevelFragment(
            MineExchangeTeamThirdLevelFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        MineExchangeTeamThirdLevelFragment_MembersInjector.injectMList(instance, provideMineTeamMemberListProvider.get());
        MineExchangeTeamThirdLevelFragment_MembersInjector.injectMMineExchangeTeamThirdLevelAdapter(instance, provideMineExchangeTeamThirdLevelAdapterProvider.get());
        return instance;
    }

    /**
     * The list field receives the detail-entity list shared with MineTeamDetailListFragment, while
     * the adapter was built from the child list, so here the injected list and the adapter's input
     * are different objects.
     */
    private MineExchangeTeamDetailFragment injectMineExchangeTeamDetailFragment(
            MineExchangeTeamDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, clubPresenterProvider.get());
        MineExchangeTeamDetailFragment_MembersInjector.injectMMineTeamDetailList(instance, provideMineTeamDetailEntityListProvider.get());
        MineExchangeTeamDetailFragment_MembersInjector.injectMineMineTeamDetailAdapter(instance, provideMineTeamDetailListAdapterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; both setters must be called before build() or it throws.
     */
    public static final class Builder {
        private ClubModule clubModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Missing inputs fail at build time with an IllegalStateException naming the missing type,
         * instead of surfacing later as a null inside a factory. Each call creates a new component
         * with its own caches, so two builds yield two separate presenters and sets of lists.
         */
        public ClubComponent build() {
            if (clubModule == null) {
                throw new IllegalStateException(ClubModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerClubComponent(this);
        }

        /**
         * A null argument is rejected right away by checkNotNull; calling this again replaces the
         * earlier module, and returning this allows chaining.
         */
        public Builder clubModule(ClubModule clubModule) {
            this.clubModule = Preconditions.checkNotNull(clubModule);
            return this;
        }

        /**
         * Same contract as clubModule(): null is rejected immediately, the last value set wins,
         * and the builder is returned for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.gson() to Provider so it can be passed to the presenter factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The null check runs on every get(), so a null from the AppComponent fails at the moment
         * of use with this message rather than when the component is built.
         */
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the AppComponent's repository manager for ClubModel's factory; the AppComponent is
     * re-queried on each get().
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppComponent's RxErrorHandler to the presenter, with the same null check on
     * each get().
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application from the AppComponent to the presenter; like the other wrappers it
     * caches nothing and checks for null on every call.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
