/*
 * Builds the objects used by the account, wallet, order, publish, settings and help-center
 * screens, combining app-wide services from AppComponent with lists and adapters from MineModule.
 * Callers go through builder(), set both appComponent and mineModule, call build(), and only then
 * call an inject overload for a screen. initialize wires every provider once, in dependency order,
 * so the model, the presenter and most lists and adapters are created on first use and then
 * reused. Every injected screen receives the same MinePresenter, and screens that also take a list
 * or adapter share those objects with the presenter.
 */
package com.game.pwy.di.component;

import android.app.Application;

import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter;
import com.fenlara.goweb3.home.adapter.MineOrderAdapter;
import com.fenlara.goweb3.home.adapter.MinePublishAdapter;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinDetailFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletExchangeFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtDetailFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtReceiveFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtSendFragment;
import com.fenlara.goweb3.home.ui.fragment.MerchantOrderListChildFragment;
import com.fenlara.goweb3.home.ui.fragment.MerchantOrderListChildFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.MineOrderListChildFragment;
import com.fenlara.goweb3.home.ui.fragment.MineOrderListChildFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.MinePublishListChildFragment;
import com.fenlara.goweb3.home.ui.fragment.MinePublishListChildFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.MinePublishListFragment;
import com.fenlara.goweb3.login.SplashFragment;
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
import com.fenlara.goweb3.mine.mvp.model.MineModel;
import com.fenlara.goweb3.mine.mvp.model.MineModel_Factory;
import com.fenlara.goweb3.mine.mvp.module.MineModule;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideBillListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideCoinListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideHelperCenterListAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideHelperCenterListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideHomeWalletRecodeListAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideHomeWalletRecodeListDataFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMineFinancialServiceAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMineFinancialServiceListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMineOrderAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMineOrderListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMinePublishAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMinePublishListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMineWalletAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMomentsModelFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideMomentsViewFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvidePromoteUserAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvidePromoteUserListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideTaskRecodeListFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideWalletBillAdapterFactory;
import com.fenlara.goweb3.mine.mvp.module.MineModule_ProvideWalletInvertItemDataFactory;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter_Factory;
import com.fenlara.goweb3.mine.ui.activity.MineActivity;
import com.fenlara.goweb3.mine.ui.fragment.AccountSecurityFragment;
import com.fenlara.goweb3.mine.ui.fragment.AddMeWayFragment;
import com.fenlara.goweb3.mine.ui.fragment.AppHelpCenterFragment;
import com.fenlara.goweb3.mine.ui.fragment.AppHelpCenterFragment_MembersInjector;
import com.fenlara.goweb3.mine.ui.fragment.AppSuggestionFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineCommissionFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineExchangeChildFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesBuyFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesBuyFragment_MembersInjector;
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesSellFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineInviteCommissionFragment;
import com.fenlara.goweb3.mine.ui.fragment.MineOTCCommissionFragment;
import com.fenlara.goweb3.mine.ui.fragment.PayPassWordFragment;
import com.fenlara.goweb3.mine.ui.fragment.PersonalDataFragment;
import com.fenlara.goweb3.mine.ui.fragment.PersonalDataFragment_MembersInjector;
import com.fenlara.goweb3.mine.ui.fragment.PersonalNickNameFragment;
import com.fenlara.goweb3.mine.ui.fragment.PersonalReallyNameFragment;
import com.fenlara.goweb3.mine.ui.fragment.ReallyNameChooseLineFragment;
import com.fenlara.goweb3.mine.ui.fragment.RedPacketDetailFragment;
import com.fenlara.goweb3.mine.ui.fragment.ResetPasswordFragment;
import com.fenlara.goweb3.mine.ui.fragment.SecretSettingFragment;
import com.fenlara.goweb3.mine.ui.fragment.SendRedPacketFragment;
import com.fenlara.goweb3.mine.ui.fragment.SettingFragment;
import com.fenlara.goweb3.mine.ui.fragment.TaskSettNickNameFragment;
import com.fenlara.goweb3.mine.ui.fragment.TxIdCardAndNameFragment;
import com.fenlara.goweb3.picture.ui.activity.LookAvatarActivity;
import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;
import com.zennolin.mcas.integration.IRepositoryManager;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance of this class has its own memoized providers. Two components built from separate
 * builder chains therefore hold two separate presenters, models and list sets, and sharing happens
 * only among screens injected through one instance.
 */
public final class DaggerMineComponent implements MineComponent {
    /**
     * Kept after initialize solely so injectPersonalDataFragment can read gson() straight from the
     * app-level component at injection time.
     */
    private AppComponent appComponent;
    /**
     * The six providers declared here wrap AppComponent lookups without caching. Each get() asks
     * the app-level component again and receives whatever it returns at that moment.
     */
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Kept so injectHomeWalletUsdtFragment can call the module's HomeWalletRecodeListData method
     * directly instead of going through a provider.
     */
    private MineModule mineModule;
    /**
     * Wrapped in DoubleCheck, so at most one MineModel is built per component, on the first
     * request, and it is reused afterwards.
     */
    private Provider<MineModel> mineModelProvider;
    /**
     * The contract-typed model that MineModule derives from mineModelProvider; the presenter
     * depends on this rather than on the concrete MineModel.
     */
    private Provider<MineContract.Model> provideMomentsModelProvider;
    /**
     * View supplied by MineModule with no other inputs, memoized so the presenter and any later
     * lookups see one object.
     */
    private Provider<MineContract.View> provideMomentsViewProvider;
    /**
     * Single presenter for this component. The first inject call builds it together with its
     * model, view, lists and adapters, and every later inject call hands back that same object.
     */
    private Provider<MinePresenter> minePresenterProvider;
    /**
     * Memoized list passed to the order adapter's factory and to the presenter, and injected into
     * both order child fragments. Rows added through any of them go into one shared collection.
     */
    private Provider<ArrayList<MineOrderResult>> provideMineOrderListProvider;
    /**
     * Assigned last in initialize because nothing else here depends on it. It is not given to the
     * presenter and reaches just HomeWalletUsdtFragment and HomeWalletCoinFragment, which then
     * share one list.
     */
    private Provider<ArrayList<HomeWalletCoinTypeEntity>> provideCoinListProvider;
    /**
     * Bill list shared by the presenter, the WalletBillAdapter factory and HomeWalletCoinFragment
     * through the same memoized provider.
     */
    private Provider<ArrayList<WalletBillListData>> provideBillListProvider;
    private Provider<HelperCenterListAdapter> provideHelperCenterListAdapterProvider;
    private Provider<ArrayList<HelperCenterList>> provideHelperCenterListProvider;
    private Provider<HomeWalletRecodeListAdapter> provideHomeWalletRecodeListAdapterProvider;
    private Provider<WalletBillAdapter> provideWalletBillAdapterProvider;
    private Provider<MinePublishAdapter> provideMinePublishAdapterProvider;
    /**
     * Publish list memoized and shared by the presenter, the publish adapter factory and
     * MinePublishListChildFragment.
     */
    private Provider<ArrayList<MinePublishResult>> provideMinePublishListProvider;
    private Provider<MineWalletAdapter> provideMineWalletAdapterProvider;
    private Provider<ArrayList<WalletInvertItemData>> provideWalletInvertItemDataProvider;
    /**
     * Promote-user adapter and list go to the presenter alone; no inject helper here hands them to
     * a screen.
     */
    private Provider<AppPromoteUserAdapter> providePromoteUserAdapterProvider;
    private Provider<ArrayList<AppPromoteUserBean>> providePromoteUserListProvider;
    private Provider<MineOrderAdapter> provideMineOrderAdapterProvider;
    private Provider<ArrayList<MineTaskRecodeData>> provideTaskRecodeListProvider;
    private Provider<MineFinancialServiceAdapter> provideMineFinancialServiceAdapterProvider;
    private Provider<ArrayList<MineFinancialServiceList>> provideMineFinancialServiceListProvider;

    /**
     * Unlike the other list providers, this factory is not wrapped in DoubleCheck, so nothing here
     * caches its result. Whether the presenter, the adapter factory and
     * injectHomeWalletUsdtFragment see one list or several depends on what MineModule returns per
     * call.
     */
    private MineModule_ProvideHomeWalletRecodeListDataFactory provideHomeWalletRecodeListDataProvider;
    /**
     * Private so components are made through Builder.build(), which has already checked that both
     * dependencies are present.
     */
    private DaggerMineComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers; returns an empty Builder that needs appComponent and mineModule set
     * before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each create() call receives the provider object held in a field at
     * that moment, so a provider must be assigned before any factory that takes it. For example,
     * minePresenterProvider is built after the 24 providers it consumes; moving it higher would
     * pass null for any of them not yet assigned.
     */
    private void initialize(final Builder builder) {
        // These AppComponent adapters are set up first because MineModel_Factory needs the
        // repository manager, Gson and Application providers.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes get() return one MineModel per component, built on first demand,
        // instead of a new model per request.
        this.mineModelProvider =
                DoubleCheck.provider(
                        MineModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Takes the memoized MineModel provider, so the contract model and the presenter built on
        // it rest on a single model instance.
        this.provideMomentsModelProvider =
                DoubleCheck.provider(
                        MineModule_ProvideMomentsModelFactory.create(
                                builder.mineModule, mineModelProvider));
        this.provideMomentsViewProvider =
                DoubleCheck.provider(MineModule_ProvideMomentsViewFactory.create(builder.mineModule));
        // These three are used only by the presenter, so they just need to be assigned before
        // minePresenterProvider.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Each list provider is assigned just before the adapter provider that takes it, since the
        // adapter factory captures the list provider reference. Wrapping both in DoubleCheck lets
        // the adapter, the presenter and the fragments end up holding one list object.
        this.providePromoteUserListProvider = DoubleCheck.provider(MineModule_ProvidePromoteUserListFactory.create(builder.mineModule));
        this.providePromoteUserAdapterProvider = DoubleCheck.provider(MineModule_ProvidePromoteUserAdapterFactory.create(builder.mineModule, providePromoteUserListProvider));
        this.provideBillListProvider = DoubleCheck.provider(MineModule_ProvideBillListFactory.create(builder.mineModule));
        this.provideWalletBillAdapterProvider = DoubleCheck.provider(MineModule_ProvideWalletBillAdapterFactory.create(builder.mineModule, provideBillListProvider));
        this.provideMinePublishListProvider = DoubleCheck.provider(MineModule_ProvideMinePublishListFactory.create(builder.mineModule));
        this.provideMinePublishAdapterProvider = DoubleCheck.provider(MineModule_ProvideMinePublishAdapterFactory.create(builder.mineModule, provideMinePublishListProvider));
        this.provideMineOrderListProvider = DoubleCheck.provider(MineModule_ProvideMineOrderListFactory.create(builder.mineModule));
        this.provideMineOrderAdapterProvider = DoubleCheck.provider(MineModule_ProvideMineOrderAdapterFactory.create(builder.mineModule, provideMineOrderListProvider));
        this.provideWalletInvertItemDataProvider = DoubleCheck.provider(MineModule_ProvideWalletInvertItemDataFactory.create(builder.mineModule));
        this.provideMineWalletAdapterProvider = DoubleCheck.provider(MineModule_ProvideMineWalletAdapterFactory.create(builder.mineModule, provideWalletInvertItemDataProvider));
        this.provideTaskRecodeListProvider = DoubleCheck.provider(MineModule_ProvideTaskRecodeListFactory.create(builder.mineModule));
        // Paired list-then-adapter like the others, though the presenter receives the adapter
        // before the list.
        this.provideMineFinancialServiceListProvider = DoubleCheck.provider(MineModule_ProvideMineFinancialServiceListFactory.create(builder.mineModule));
        this.provideMineFinancialServiceAdapterProvider = DoubleCheck.provider(MineModule_ProvideMineFinancialServiceAdapterFactory.create(builder.mineModule, provideMineFinancialServiceListProvider));
        // Left unwrapped, so this provider yields whatever the module method returns on each call.
        // The adapter provider built from it is still memoized, so one adapter exists per
        // component.
        this.provideHomeWalletRecodeListDataProvider = MineModule_ProvideHomeWalletRecodeListDataFactory.create(builder.mineModule);
        this.provideHomeWalletRecodeListAdapterProvider = DoubleCheck.provider(MineModule_ProvideHomeWalletRecodeListAdapterFactory.create(builder.mineModule, provideHomeWalletRecodeListDataProvider));
        this.provideHelperCenterListProvider = DoubleCheck.provider(MineModule_ProvideHelperCenterListFactory.create(builder.mineModule));
        this.provideHelperCenterListAdapterProvider = DoubleCheck.provider(MineModule_ProvideHelperCenterListAdapterFactory.create(builder.mineModule, provideHelperCenterListProvider));
        // Arguments are positional and must follow the parameter order of
        // MinePresenter_Factory.create: seven app and contract services, then list and adapter
        // providers. The list and adapter providers passed here are the same memoized objects used
        // by the fragment helpers, so the presenter and those screens work on shared collections.
        this.minePresenterProvider =
                DoubleCheck.provider(
                        MinePresenter_Factory.create(
                                provideMomentsModelProvider,
                                provideMomentsViewProvider,
                                rxErrorHandlerProvider,
                                gsonProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                providePromoteUserListProvider,
                                providePromoteUserAdapterProvider,
                                provideBillListProvider,
                                provideWalletBillAdapterProvider,
                                provideMinePublishListProvider,
                                provideMinePublishAdapterProvider,
                                provideMineOrderListProvider,
                                provideMineOrderAdapterProvider,
                                provideWalletInvertItemDataProvider,
                                provideMineWalletAdapterProvider,
                                provideTaskRecodeListProvider,
                                provideMineFinancialServiceAdapterProvider,
                                provideMineFinancialServiceListProvider,
                                provideHomeWalletRecodeListDataProvider,
                                provideHomeWalletRecodeListAdapterProvider,
                                provideHelperCenterListProvider,
                                provideHelperCenterListAdapterProvider));
        // Stored after the providers are built. They are read later, during injection, so placing
        // them here does not affect anything in initialize.
        this.appComponent = builder.appComponent;
        this.mineModule = builder.mineModule;
        // Memoized although no factory takes it, so both wallet fragments that request the coin
        // list receive the same list.
        this.provideCoinListProvider = DoubleCheck.provider(MineModule_ProvideCoinListFactory.create(builder.mineModule));
    }

    /**
     * Each public inject overload is selected by the argument's static type and forwards to a
     * private helper that sets fields on the given screen. The helpers return the instance, but
     * these overloads discard it.
     */
    @Override
    public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    @Override
    public void inject(PersonalDataFragment personalDataFragment) {
        injectPersonalDataFragment(personalDataFragment);
    }

    @Override
    public void inject(PersonalNickNameFragment personalNickNameFragment) {
        injectPersonalNickNameFragment(personalNickNameFragment);
    }

    @Override
    public void inject(ResetPasswordFragment personalNickNameFragment) {
        injectResetPasswordFragment(personalNickNameFragment);
    }

    @Override
    public void inject(AppSuggestionFragment personalNickNameFragment) {
        injectAppSuggestionFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineOTCCommissionFragment personalNickNameFragment) {
        injectMineOTCCommissionFragment(personalNickNameFragment);
    }

    @Override
    public void inject(TaskSettNickNameFragment personalNickNameFragment) {
        injectTaskSettNickNameFragment(personalNickNameFragment);
    }

    @Override
    public void inject(SecretSettingFragment personalNickNameFragment) {
        injectSecretSettingFragment(personalNickNameFragment);
    }

    @Override
    public void inject(AddMeWayFragment personalNickNameFragment) {
        injectAddMeWayFragment(personalNickNameFragment);
    }

    /**
     * LookAvatarActivity and MineActivity are activities, so their helpers go through the activity
     * member injector instead of the fragment one.
     */
    @Override
    public void inject(LookAvatarActivity personalNickNameFragment) {
        injectLookAvatarActivity(personalNickNameFragment);
    }

    @Override
    public void inject(SettingFragment personalNickNameFragment) {
        injectSettingFragment(personalNickNameFragment);
    }

    @Override
    public void inject(PayPassWordFragment personalNickNameFragment) {
        injectPayPassWordFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MinePublishListFragment personalNickNameFragment) {
        injectMinePublishListFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MinePublishListChildFragment personalNickNameFragment) {
        injectMinePublishListChildFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineOrderListChildFragment personalNickNameFragment) {
        injectMineOrderListChildFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MerchantOrderListChildFragment personalNickNameFragment) {
        injectMerchantOrderListChildFragment(personalNickNameFragment);
    }

    @Override
    public void inject(SendRedPacketFragment personalNickNameFragment) {
        injectSendRedPacketFragment(personalNickNameFragment);
    }

    @Override
    public void inject(RedPacketDetailFragment personalNickNameFragment) {
        injectRedPacketDetailFragment(personalNickNameFragment);
    }

    /**
     * SplashFragment sits in the login package but is injected here, so it gets the same presenter
     * as the account screens.
     */
    @Override
    public void inject(SplashFragment personalNickNameFragment) {
        injectSplashFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineCommissionFragment personalNickNameFragment) {
        injectMineCommissionFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineInviteCommissionFragment personalNickNameFragment) {
        injectMineInviteCommissionFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineActivity personalNickNameFragment) {
        injectMineActivity(personalNickNameFragment);
    }

    @Override
    public void inject(AccountSecurityFragment personalNickNameFragment) {
        injectAccountSecurityFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineFinancialServicesFragment personalNickNameFragment) {
        injectMineFinancialServicesFragment(personalNickNameFragment);
    }

    @Override
    public void inject(TxIdCardAndNameFragment personalNickNameFragment) {
        injectTxIdCardAndNameFragment(personalNickNameFragment);
    }

    @Override
    public void inject(ReallyNameChooseLineFragment personalNickNameFragment) {
        injectReallyNameChooseLineFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineFinancialServicesBuyFragment personalNickNameFragment) {
        injectMineFinancialServicesBuyFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineFinancialServicesSellFragment personalNickNameFragment) {
        injectMineFinancialServicesSellFragment(personalNickNameFragment);
    }

    @Override
    public void inject(PersonalReallyNameFragment personalNickNameFragment) {
        injectPersonalReallyNameFragment(personalNickNameFragment);
    }

    /**
     * The wallet overloads differ in what their helpers add beyond the presenter. The USDT and
     * coin fragments also get lists and adapters, while the send, receive, detail and exchange
     * fragments get just the presenter.
     */
    @Override
    public void inject(HomeWalletUsdtFragment personalNickNameFragment) {
        injectHomeWalletUsdtFragment(personalNickNameFragment);
    }

    @Override
    public void inject(HomeWalletUsdtSendFragment personalNickNameFragment) {
        injectHomeWalletUsdtSendFragment(personalNickNameFragment);
    }

    @Override
    public void inject(HomeWalletUsdtReceiveFragment personalNickNameFragment) {
        injectHomeWalletUsdtReceiveFragment(personalNickNameFragment);
    }

    @Override
    public void inject(HomeWalletUsdtDetailFragment personalNickNameFragment) {
        injectHomeWalletUsdtDetailFragment(personalNickNameFragment);
    }

    @Override
    public void inject(HomeWalletExchangeFragment personalNickNameFragment) {
        injectHomeWalletExchangeFragment(personalNickNameFragment);
    }

    @Override
    public void inject(MineExchangeChildFragment personalNickNameFragment) {
        injectMineExchangeChildFragment(personalNickNameFragment);
    }

    @Override
    public void inject(HomeWalletCoinFragment personalNickNameFragment) {
        injectHomeWalletCoinFragment(personalNickNameFragment);
    }

    @Override
    public void inject(AppHelpCenterFragment personalNickNameFragment) {
        injectAppHelpCenterFragment(personalNickNameFragment);
    }

    @Override
    public void inject(HomeWalletCoinDetailFragment personalNickNameFragment) {
        injectHomeWalletCoinDetailFragment(personalNickNameFragment);
    }

    /**
     * The first presenter get() in any helper builds the presenter and everything it depends on.
     * Later helpers reuse it, so MineFragment and the other screens talk to one presenter.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    /**
     * Gson is read from appComponent directly rather than through gsonProvider. If the app
     * component returns null, checkNotNull throws a NullPointerException with the message shown,
     * and the fragment is left with its presenter already set but no Gson.
     */
    private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        PersonalDataFragment_MembersInjector.injectGson(
                instance,
                Preconditions.checkNotNull(
                        appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PersonalNickNameFragment injectPersonalNickNameFragment(PersonalNickNameFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private AppSuggestionFragment injectAppSuggestionFragment(AppSuggestionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private MineOTCCommissionFragment injectMineOTCCommissionFragment(MineOTCCommissionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private TaskSettNickNameFragment injectTaskSettNickNameFragment(TaskSettNickNameFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private SecretSettingFragment injectSecretSettingFragment(SecretSettingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private AddMeWayFragment injectAddMeWayFragment(AddMeWayFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private LookAvatarActivity injectLookAvatarActivity(LookAvatarActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private PayPassWordFragment injectPayPassWordFragment(PayPassWordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    /**
     * The parent publish list screen receives just the presenter; the list and adapter go to
     * MinePublishListChildFragment.
     */
    private MinePublishListFragment injectMinePublishListFragment(MinePublishListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    /**
     * List and adapter come from memoized providers, so this fragment holds the list the adapter
     * was built with and the presenter fills. Several child fragments injected by one component
     * share that list.
     */
    private MinePublishListChildFragment injectMinePublishListChildFragment(MinePublishListChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        MinePublishListChildFragment_MembersInjector.injectList(instance,provideMinePublishListProvider.get());
        MinePublishListChildFragment_MembersInjector.injectPublishAdapter(instance,provideMinePublishAdapterProvider.get());
        return instance;
    }

    /**
     * The order list and adapter are the same instances this component gives to
     * MerchantOrderListChildFragment, so both kinds of order child screen hold one shared list and
     * adapter.
     */
    private MineOrderListChildFragment injectMineOrderListChildFragment(MineOrderListChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        MineOrderListChildFragment_MembersInjector.injectOrderList(instance,provideMineOrderListProvider.get());
        MineOrderListChildFragment_MembersInjector.injectOrderAdapter(instance,provideMineOrderAdapterProvider.get());
        return instance;
    }

    /**
     * Reuses the order list and adapter providers of MineOrderListChildFragment; this component
     * has no separate merchant list.
     */
    private MerchantOrderListChildFragment injectMerchantOrderListChildFragment(MerchantOrderListChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        MerchantOrderListChildFragment_MembersInjector.injectOrderList(instance,provideMineOrderListProvider.get());
        MerchantOrderListChildFragment_MembersInjector.injectOrderAdapter(instance,provideMineOrderAdapterProvider.get());
        return instance;
    }

    private SendRedPacketFragment injectSendRedPacketFragment(SendRedPacketFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private RedPacketDetailFragment injectRedPacketDetailFragment(RedPacketDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private MineCommissionFragment injectMineCommissionFragment(MineCommissionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private MineInviteCommissionFragment injectMineInviteCommissionFragment(MineInviteCommissionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private MineActivity injectMineActivity(MineActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private AccountSecurityFragment injectAccountSecurityFragment(AccountSecurityFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private MineFinancialServicesFragment injectMineFinancialServicesFragment(MineFinancialServicesFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private TxIdCardAndNameFragment injectTxIdCardAndNameFragment(TxIdCardAndNameFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private ReallyNameChooseLineFragment injectReallyNameChooseLineFragment(ReallyNameChooseLineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    /**
     * The adapter is injected before its list. Both come from memoized providers, so the fragment
     * ends up with the objects the presenter holds whatever the order.
     */
    private MineFinancialServicesBuyFragment injectMineFinancialServicesBuyFragment(MineFinancialServicesBuyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        MineFinancialServicesBuyFragment_MembersInjector.injectMMineFinancialServiceAdapter(instance,provideMineFinancialServiceAdapterProvider.get());
        MineFinancialServicesBuyFragment_MembersInjector.injectMMineFinancialServiceList(instance,provideMineFinancialServiceListProvider.get());
        return instance;
    }

    /**
     * Unlike the buy screen, the sell screen receives no list or adapter, just the presenter.
     */
    private MineFinancialServicesSellFragment injectMineFinancialServicesSellFragment(MineFinancialServicesSellFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private PersonalReallyNameFragment injectPersonalReallyNameFragment(PersonalReallyNameFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    /**
     * The HomeWalletRecodeListData list is fetched by calling the module method directly, so this
     * component does not cache it. Whether it is the same object the adapter and presenter
     * received depends on MineModule. The coin list is the one shared with HomeWalletCoinFragment.
     */
    private HomeWalletUsdtFragment injectHomeWalletUsdtFragment(HomeWalletUsdtFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        HomeWalletUsdtFragment_MembersInjector.injectRvHomeWalletRecodeListData(instance,MineModule_ProvideHomeWalletRecodeListDataFactory.proxyProvideHomeWalletRecodeListData(mineModule));
        HomeWalletUsdtFragment_MembersInjector.injectMHomeWalletRecodeListAdapter(instance,provideHomeWalletRecodeListAdapterProvider.get());
        HomeWalletUsdtFragment_MembersInjector.injectMCoinList(instance,provideCoinListProvider.get());
        return instance;
    }

    private HomeWalletUsdtSendFragment injectHomeWalletUsdtSendFragment(HomeWalletUsdtSendFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private HomeWalletUsdtReceiveFragment injectHomeWalletUsdtReceiveFragment(HomeWalletUsdtReceiveFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private HomeWalletUsdtDetailFragment injectHomeWalletUsdtDetailFragment(HomeWalletUsdtDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private HomeWalletExchangeFragment injectHomeWalletExchangeFragment(HomeWalletExchangeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    private MineExchangeChildFragment injectMineExchangeChildFragment(MineExchangeChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    /**
     * The bill list and WalletBillAdapter are the presenter's own memoized instances, and the coin
     * list matches the one HomeWalletUsdtFragment receives.
     */
    private HomeWalletCoinFragment injectHomeWalletCoinFragment(HomeWalletCoinFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());

        HomeWalletCoinFragment_MembersInjector.injectRvBilList(instance,provideBillListProvider.get());
        HomeWalletCoinFragment_MembersInjector.injectWalletBillAdapter(instance,provideWalletBillAdapterProvider.get());
        HomeWalletCoinFragment_MembersInjector.injectMCoinList(instance,provideCoinListProvider.get());
        return instance;
    }

    /**
     * Help-center list and adapter are shared with the presenter in the same way, so entries the
     * presenter adds land in the list this fragment holds.
     */
    private AppHelpCenterFragment injectAppHelpCenterFragment(AppHelpCenterFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        AppHelpCenterFragment_MembersInjector.injectMHelperCenterList(instance,provideHelperCenterListProvider.get());
        AppHelpCenterFragment_MembersInjector.injectMHelperCenterListAdapter(instance,provideHelperCenterListAdapterProvider.get());
        return instance;
    }

    /**
     * The coin detail screen gets just the shared presenter.
     */
    private HomeWalletCoinDetailFragment injectHomeWalletCoinDetailFragment(HomeWalletCoinDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    /**
     * Bridges AppComponent.appManager() into a Provider for the presenter factory. Nothing is
     * cached here, and a null result raises a NullPointerException carrying the message below
     * instead of reaching the presenter.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same bridge for the image loader; every get() repeats the AppComponent call, and a null
     * result throws rather than being passed on.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app-wide RxErrorHandler to the presenter, failing fast with a
     * NullPointerException if the app component yields null.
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
     * Supplies the Application to both MineModel and the presenter; each get() re-asks
     * AppComponent and rejects null.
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

    /**
     * Used for MineModel and the presenter. PersonalDataFragment bypasses this provider and calls
     * appComponent.gson() itself.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the repository manager into MineModel_Factory; with no caching here, any caching of
     * the manager depends on AppComponent.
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
     * Collects the two required inputs. Each setter returns the builder for chaining, and a second
     * call to a setter replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private MineModule mineModule;

        /**
         * Private so instances come from DaggerMineComponent.builder().
         */
        private Builder() {}

        /**
         * Checks mineModule before appComponent, so when neither was set the exception names
         * MineModule. Only after both checks pass does the constructor run initialize.
         */
        public MineComponent build() {
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException, so build() can treat a set field as
         * non-null.
         */
        public Builder mineModule(MineModule mineModule) {
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }

        /**
         * Same null rejection as mineModule; the stored AppComponent backs all six service
         * providers and the direct gson() lookup.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
