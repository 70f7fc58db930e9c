/*
 * Builds and holds the object graph for the home, trading, wallet and message screens. The Builder
 * collects a HomeModule and an AppComponent, and build() checks both before the constructor runs
 * initialize(). initialize() creates one Provider per dependency. Four of them read the repository
 * manager, error handler, Gson and Application from the AppComponent on every request; all the
 * others are wrapped in DoubleCheck, so each yields one instance for the life of this component.
 * Each inject method puts that single HomePresenter into the target's mPresenter field. Some
 * targets also receive lists or adapters from the same scoped providers that feed the presenter's
 * factory, so views and presenter share those objects.
 */
package com.fenlara.goweb3.home.mvp.component;

import android.app.Application;

import com.fenlara.goweb3.base.ui.activity.MainActivity;
import com.fenlara.goweb3.base.ui.activity.MainActivity_MembersInjector;
import com.fenlara.goweb3.club.adapter.CoinZixunAdapter;
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter;
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter;
import com.fenlara.goweb3.home.mvp.contract.HomeContract;
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity;
import com.fenlara.goweb3.home.mvp.model.HomeModel;
import com.fenlara.goweb3.home.mvp.model.HomeModel_Factory;
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;
import com.fenlara.goweb3.home.mvp.module.HomeModule;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideAPPNotificationEntityFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideCoinDetailListFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideCoinListFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideCoinZixunAdapterFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideCoinZixunChildListFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideHomeModelFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideHomeViewFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideHomeWalletCoinShowEntityFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideMineOrderListFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideMinePublishListFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideReleaseDescriptionListAdapterFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideReleaseDescriptionListEntityFactory;
import com.fenlara.goweb3.home.mvp.module.HomeModule_ProvideReleaseDescriptionSellFragmentAdapterFactory;
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter_Factory;
import com.fenlara.goweb3.home.ui.activity.ReleaseTradingActivity;
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity;
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity;
import com.fenlara.goweb3.home.ui.fragment.AddSellPayWayFragment;
import com.fenlara.goweb3.home.ui.fragment.ChooseSellPayWayFragment;
import com.fenlara.goweb3.home.ui.fragment.ComplaintFragment;
import com.fenlara.goweb3.home.ui.fragment.EditSellPayWayFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootCoinFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootZixunFragment;
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootZixunFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.MerchantOrderListFragment;
import com.fenlara.goweb3.home.ui.fragment.MineBuyOrderFragment;
import com.fenlara.goweb3.home.ui.fragment.MineOrderListFragment;
import com.fenlara.goweb3.home.ui.fragment.MineSellOrderFragment;
import com.fenlara.goweb3.home.ui.fragment.NewTradingFloorFragment;
import com.fenlara.goweb3.home.ui.fragment.NoSellPayWayFragment;
import com.fenlara.goweb3.home.ui.fragment.ReleaseDescriptionAddFragment;
import com.fenlara.goweb3.home.ui.fragment.ReleaseDescriptionListFragment;
import com.fenlara.goweb3.home.ui.fragment.ReleaseDescriptionListFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.ReleaseSellChildFragment;
import com.fenlara.goweb3.home.ui.fragment.ReleaseSellChildFragment_MembersInjector;
import com.fenlara.goweb3.home.ui.fragment.TradingMerchantRootFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserBuyFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserQuickFirstFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserQuickFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserQuickSecondFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserRootFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserSellFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserSellInfoFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserSellRootFragment;
import com.fenlara.goweb3.home.ui.fragment.TradingUserSellRootFragment_MembersInjector;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.entity.MinePublishResult;
import com.fenlara.goweb3.yxim.ui.activity.TeamNoticeMessageActivity;
import com.fenlara.goweb3.yxim.ui.fragment.MessageMainFragment;
import com.fenlara.goweb3.yxim.ui.fragment.MessageMainFragment_MembersInjector;
import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.integration.IRepositoryManager;
import com.netease.nim.uikit.common.event.CoinDetailListData;
import com.netease.nim.uikit.common.event.CoinZixunChildEntity;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Unscoped: every get() goes back to the AppComponent, through the nested provider class defined
   * at the end of this component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Scoped: the HomeModel is built once, from the repository manager, the first time it is
   * requested.
   */
  private Provider<HomeModel> homeModelProvider;
  /**
   * The model as the contract type the presenter needs; the module method receives the scoped
   * HomeModel provider, not the repository manager directly.
   */
  private Provider<HomeContract.Model> provideHomeModelProvider;
  /**
   * The view comes from the module alone, with no other inputs, and is cached after the first
   * get().
   */
  private Provider<HomeContract.View> provideHomeViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * The list providers from here on are scoped, so every consumer of a given list type within this
   * component receives one list object.
   */
  private Provider<ArrayList<APPNotificationEntity>> provideAPPNotificationEntityProvider;
  private Provider<ArrayList<HomeWalletCoinTypeEntity>> provideCoinListProvider;
  private Provider<ArrayList<HomeWalletContinShowEntity>> provideHomeWalletCoinShowEntityProvider;
  private Provider<ArrayList<MineOrderResult>> provideMineOrderListProvider;
  private Provider<ArrayList<MinePublishResult>> provideMinePublishListProvider;
  /**
   * One list shared by both release-description adapters, the presenter and the two release
   * fragments that take it.
   */
  private Provider<ArrayList<ReleaseDescriptionListEntity>>
      provideReleaseDescriptionListEntityProvider;
  private Provider<ReleaseDescriptionListAdapter> provideReleaseDescriptionListAdapterProvider;
  private Provider<ReleaseDescriptionSellFragmentAdapter>
      provideReleaseDescriptionSellFragmentAdapterProvider;
  /**
   * Feeds the CoinZixunAdapter provider as well as the presenter and two wallet fragments.
   */
  private Provider<ArrayList<CoinDetailListData>> provideCoinDetailListProvider;
  private Provider<CoinZixunAdapter> provideCoinZixunAdapterProvider;
  /**
   * Read only by the presenter's factory; no inject method hands this list to a view.
   */
  private Provider<ArrayList<CoinZixunChildEntity>> provideCoinZixunChildListProvider;
  /**
   * The single presenter handed to every activity and fragment injected here.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set both homeModule and appComponent on the returned builder before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each create call captures the current field value, so a provider must
   * be assigned before any later line that passes it on. Moving the presenter assignment above its
   * inputs would hand its factory null providers and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck; caching, if any, is left to the AppComponent.
    this.repositoryManagerProvider =
        new com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_RepositoryManager(
            builder.appComponent);

    // DoubleCheck.provider memoizes: the first get() runs HomeModel_Factory, and later calls
    // return that same object, guarded by double-checked locking.
    this.homeModelProvider =
        DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));

    // Wrapping again keeps the model instance stable even if the module method returned a new
    // object per call.
    this.provideHomeModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));

    this.provideHomeViewProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

    // These three unscoped bridges forward to AppComponent methods and never hold their result.
    this.rxErrorHandlerProvider =
        new com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_RxErrorHandler(
            builder.appComponent);

    this.gsonProvider =
        new com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_Gson(
            builder.appComponent);

    this.applicationProvider =
        new com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_Application(
            builder.appComponent);

    // Each list provider below depends only on the module, so its first get() decides the single
    // list instance used everywhere.
    this.provideAPPNotificationEntityProvider =
        DoubleCheck.provider(
            HomeModule_ProvideAPPNotificationEntityFactory.create(builder.homeModule));

    this.provideCoinListProvider =
        DoubleCheck.provider(HomeModule_ProvideCoinListFactory.create(builder.homeModule));

    this.provideHomeWalletCoinShowEntityProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeWalletCoinShowEntityFactory.create(builder.homeModule));

    this.provideMineOrderListProvider =
        DoubleCheck.provider(HomeModule_ProvideMineOrderListFactory.create(builder.homeModule));

    this.provideMinePublishListProvider =
        DoubleCheck.provider(HomeModule_ProvideMinePublishListFactory.create(builder.homeModule));

    this.provideReleaseDescriptionListEntityProvider =
        DoubleCheck.provider(
            HomeModule_ProvideReleaseDescriptionListEntityFactory.create(builder.homeModule));

    // This adapter and the one below draw from the same scoped list provider, so both receive one
    // list object. That object is also the one injected into ReleaseSellChildFragment and
    // ReleaseDescriptionListFragment.
    this.provideReleaseDescriptionListAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideReleaseDescriptionListAdapterFactory.create(
                builder.homeModule, provideReleaseDescriptionListEntityProvider));

    // Must stay after the list provider assignment above, since the field is read here.
    this.provideReleaseDescriptionSellFragmentAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideReleaseDescriptionSellFragmentAdapterFactory.create(
                builder.homeModule, provideReleaseDescriptionListEntityProvider));

    this.provideCoinDetailListProvider =
        DoubleCheck.provider(HomeModule_ProvideCoinDetailListFactory.create(builder.homeModule));

    // Built over the scoped coin detail list, the same list given to HomeWalletRootFragment and
    // HomeWalletRootZixunFragment.
    this.provideCoinZixunAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideCoinZixunAdapterFactory.create(
                builder.homeModule, provideCoinDetailListProvider));

    this.provideCoinZixunChildListProvider =
        DoubleCheck.provider(HomeModule_ProvideCoinZixunChildListFactory.create(builder.homeModule));

    // Sixteen providers are passed in the order HomePresenter_Factory.create declares them, not
    // the field order above; the coin zixun adapter comes before the coin detail list here. Every
    // input is assigned above, and the outer DoubleCheck makes the first inject call build the
    // presenter once.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                provideHomeModelProvider,
                provideHomeViewProvider,
                rxErrorHandlerProvider,
                gsonProvider,
                applicationProvider,
                provideAPPNotificationEntityProvider,
                provideCoinListProvider,
                provideHomeWalletCoinShowEntityProvider,
                provideMineOrderListProvider,
                provideMinePublishListProvider,
                provideReleaseDescriptionListEntityProvider,
                provideReleaseDescriptionListAdapterProvider,
                provideReleaseDescriptionSellFragmentAdapterProvider,
                provideCoinZixunAdapterProvider,
                provideCoinDetailListProvider,
                provideCoinZixunChildListProvider));
  }

  /**
   * Each public inject override only forwards to a private helper of matching type; the interface
   * methods give each screen class its own entry point.
   */
  @Override
  public void inject(NoSellPayWayFragment fragment) {
    injectNoSellPayWayFragment(fragment);
  }

  @Override
  public void inject(ChooseSellPayWayFragment fragment) {
    injectChooseSellPayWayFragment(fragment);
  }

  @Override
  public void inject(AddSellPayWayFragment fragment) {
    injectAddSellPayWayFragment(fragment);
  }

  @Override
  public void inject(EditSellPayWayFragment fragment) {
    injectEditSellPayWayFragment(fragment);
  }

  /**
   * The helper chosen depends on the static type of the argument, so a subclass passed as its
   * parent type gets only the parent's fields filled.
   */
  @Override
  public void inject(MineBuyOrderFragment fragmentBuy) {
    injectMineBuyOrderFragment(fragmentBuy);
  }

  @Override
  public void inject(ComplaintFragment fragment) {
    injectComplaintFragment(fragment);
  }

  @Override
  public void inject(MineSellOrderFragment fragmentBuy) {
    injectMineSellOrderFragment(fragmentBuy);
  }

  @Override
  public void inject(TradingUserQuickFirstFragment fragmentBuy) {
    injectTradingUserQuickFirstFragment(fragmentBuy);
  }

  @Override
  public void inject(TradingUserQuickSecondFragment fragmentBuy) {
    injectTradingUserQuickSecondFragment(fragmentBuy);
  }

  @Override
  public void inject(NewTradingFloorFragment fragmentBuy) {
    injectNewTradingFloorFragment(fragmentBuy);
  }

  /**
   * This helper also fills the release-description list and the sell adapter, not just the
   * presenter.
   */
  @Override
  public void inject(ReleaseSellChildFragment fragmentBuy) {
    injectReleaseSellChildFragment(fragmentBuy);
  }

  @Override
  public void inject(ReleaseTradingActivity activity) {
    injectReleaseTradingActivity(activity);
  }

  @Override
  public void inject(SellPayWayActivity activity) {
    injectSellPayWayActivity(activity);
  }

  @Override
  public void inject(MineOrderListFragment activity) {
    injectMineOrderListFragment(activity);
  }

  @Override
  public void inject(TradingOrderActivity activity) {
    injectTradingOrderActivity(activity);
  }

  @Override
  public void inject(MerchantOrderListFragment activity) {
    injectMerchantOrderListFragment(activity);
  }

  /**
   * Besides the presenter, MainActivity receives the notification list.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Also receives the order list shared with TradingUserSellRootFragment.
   */
  @Override
  public void inject(MessageMainFragment activity) {
    injectMessageMainFragment(activity);
  }

  @Override
  public void inject(TeamNoticeMessageActivity activity) {
    injectTeamNoticeMessageActivity(activity);
  }

  @Override
  public void inject(TradingUserRootFragment activity) {
    injectTradingUserRootFragment(activity);
  }

  @Override
  public void inject(TradingUserSellFragment activity) {
    injectTradingUserSellFragment(activity);
  }

  @Override
  public void inject(TradingMerchantRootFragment activity) {
    injectTradingMerchantRootFragment(activity);
  }

  @Override
  public void inject(TradingUserBuyFragment activity) {
    injectTradingUserBuyFragment(activity);
  }

  /**
   * Also receives the coin list and the coin-show list.
   */
  @Override
  public void inject(HomeWalletFragment activity) {
    injectHomeWalletFragment(activity);
  }

  @Override
  public void inject(HomeWalletRootFragment activity) {
    injectHomeWalletRootFragment(activity);
  }

  @Override
  public void inject(TradingUserSellInfoFragment activity) {
    injectTradingUserSellInfoFragment(activity);
  }

  @Override
  public void inject(TradingUserSellRootFragment activity) {
    injectTradingUserSellRootFragment(activity);
  }

  @Override
  public void inject(ReleaseDescriptionListFragment activity) {
    injectReleaseDescriptionListFragment(activity);
  }

  @Override
  public void inject(HomeWalletRootCoinFragment activity) {
    injectHomeWalletRootCoinFragment(activity);
  }

  @Override
  public void inject(HomeWalletRootZixunFragment activity) {
    injectHomeWalletRootZixunFragment(activity);
  }

  @Override
  public void inject(ReleaseDescriptionAddFragment activity) {
    injectReleaseDescriptionAddFragment(activity);
  }

  @Override
  public void inject(TradingUserQuickFragment activity) {
    injectTradingUserQuickFragment(activity);
  }

  /**
   * The presenter field is set through the base fragment's injector. Because homePresenterProvider
   * is scoped, this fragment receives the same presenter object as every other target of this
   * component; the returned instance is ignored by the caller.
   */
  private NoSellPayWayFragment injectNoSellPayWayFragment(NoSellPayWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private ChooseSellPayWayFragment injectChooseSellPayWayFragment(ChooseSellPayWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private AddSellPayWayFragment injectAddSellPayWayFragment(AddSellPayWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private EditSellPayWayFragment injectEditSellPayWayFragment(EditSellPayWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private MineBuyOrderFragment injectMineBuyOrderFragment(MineBuyOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private ComplaintFragment injectComplaintFragment(ComplaintFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private MineSellOrderFragment injectMineSellOrderFragment(MineSellOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private TradingUserQuickFirstFragment injectTradingUserQuickFirstFragment(
      TradingUserQuickFirstFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private TradingUserQuickSecondFragment injectTradingUserQuickSecondFragment(
      TradingUserQuickSecondFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private NewTradingFloorFragment injectNewTradingFloorFragment(NewTradingFloorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is set first, then the shared list, then the sell adapter. The adapter's
   * provider reads the same scoped list provider, so the fragment's list and the adapter's list
   * come from one source.
   */
  private ReleaseSellChildFragment injectReleaseSellChildFragment(ReleaseSellChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    ReleaseSellChildFragment_MembersInjector.injectMReleaseDescriptionList(
        instance, provideReleaseDescriptionListEntityProvider.get());
    ReleaseSellChildFragment_MembersInjector.injectMReleaseDescriptionSellFragmentAdapter(
        instance, provideReleaseDescriptionSellFragmentAdapterProvider.get());
    return instance;
  }

  /**
   * Activities go through BaseActivity_MembersInjector instead of the fragment injector; the
   * presenter is the same object.
   */
  private ReleaseTradingActivity injectReleaseTradingActivity(ReleaseTradingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private SellPayWayActivity injectSellPayWayActivity(SellPayWayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private MineOrderListFragment injectMineOrderListFragment(MineOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private TradingOrderActivity injectTradingOrderActivity(TradingOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private MerchantOrderListFragment injectMerchantOrderListFragment(MerchantOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * The notification list given here is the one passed to the presenter's factory, so entries the
   * presenter adds reach the activity without another injection.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    MainActivity_MembersInjector.injectAppNotificationEntityList(
        instance, provideAPPNotificationEntityProvider.get());
    return instance;
  }

  /**
   * The order list is the scoped instance also passed to TradingUserSellRootFragment and to the
   * presenter.
   */
  private MessageMainFragment injectMessageMainFragment(MessageMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    MessageMainFragment_MembersInjector.injectOrderList(instance, provideMineOrderListProvider.get());
    return instance;
  }

  private TeamNoticeMessageActivity injectTeamNoticeMessageActivity(TeamNoticeMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private TradingUserRootFragment injectTradingUserRootFragment(TradingUserRootFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private TradingUserSellFragment injectTradingUserSellFragment(TradingUserSellFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private TradingMerchantRootFragment injectTradingMerchantRootFragment(
      TradingMerchantRootFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private TradingUserBuyFragment injectTradingUserBuyFragment(TradingUserBuyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * The coin list here is the one HomeWalletRootFragment also gets; the coin-show list goes only
   * to this fragment and the presenter.
   */
  private HomeWalletFragment injectHomeWalletFragment(HomeWalletFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeWalletFragment_MembersInjector.injectMCoinList(instance, provideCoinListProvider.get());
    HomeWalletFragment_MembersInjector.injectMCoinBigTypeList(
        instance, provideHomeWalletCoinShowEntityProvider.get());
    return instance;
  }

  /**
   * Gets the shared coin list plus the coin detail list that backs the CoinZixunAdapter.
   */
  private HomeWalletRootFragment injectHomeWalletRootFragment(HomeWalletRootFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeWalletRootFragment_MembersInjector.injectMCoinList(instance, provideCoinListProvider.get());
    HomeWalletRootFragment_MembersInjector.injectMCoinDetailAdapterList(
        instance, provideCoinDetailListProvider.get());
    return instance;
  }

  private TradingUserSellInfoFragment injectTradingUserSellInfoFragment(
      TradingUserSellInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * Receives both the order and publish lists; the order list is shared with MessageMainFragment.
   */
  private TradingUserSellRootFragment injectTradingUserSellRootFragment(
      TradingUserSellRootFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    TradingUserSellRootFragment_MembersInjector.injectOrderList(
        instance, provideMineOrderListProvider.get());
    TradingUserSellRootFragment_MembersInjector.injectPublishList(
        instance, provideMinePublishListProvider.get());
    return instance;
  }

  /**
   * The list and the adapter built over it come from linked scoped providers, so the adapter and
   * the fragment's list field refer to one list source.
   */
  private ReleaseDescriptionListFragment injectReleaseDescriptionListFragment(
      ReleaseDescriptionListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    ReleaseDescriptionListFragment_MembersInjector.injectMReleaseDescriptionList(
        instance, provideReleaseDescriptionListEntityProvider.get());
    ReleaseDescriptionListFragment_MembersInjector.injectMReleaseDescriptionListAdapter(
        instance, provideReleaseDescriptionListAdapterProvider.get());
    return instance;
  }

  private HomeWalletRootCoinFragment injectHomeWalletRootCoinFragment(
      HomeWalletRootCoinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * Receives the CoinZixunAdapter and the coin detail list it was built from, so the fragment can
   * change that list and then notify the adapter.
   */
  private HomeWalletRootZixunFragment injectHomeWalletRootZixunFragment(
      HomeWalletRootZixunFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeWalletRootZixunFragment_MembersInjector.injectMCoinZixunAdapter(
        instance, provideCoinZixunAdapterProvider.get());
    HomeWalletRootZixunFragment_MembersInjector.injectMCoinDetaiAdapterList(
        instance, provideCoinDetailListProvider.get());
    return instance;
  }


  /**
   * Gets only the shared presenter.
   */
  private ReleaseDescriptionAddFragment injectReleaseDescriptionAddFragment(
          ReleaseDescriptionAddFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * Gets only the shared presenter.
   */
  private TradingUserQuickFragment injectTradingUserQuickFragment(
          TradingUserQuickFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }


  /**
   * Holds both required inputs until build(); its constructor is private, so callers obtain it
   * through DaggerHomeComponent.builder().
   */
  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first.
     * Each call creates a new component with its own presenter and lists, so two builds share no
     * scoped state.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException; a second call replaces the earlier
     * module.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Same rule as homeModule: rejects null at once, and a later call overwrites the earlier
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface so HomeModel_Factory can
   * depend on it like any other provider.
   */
  private static class com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_RepositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_RepositoryManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with this message. As the model
     * and presenter are scoped, this runs when they are first built, on the first inject call.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge pattern for the error handler passed to the presenter.
   */
  private static class com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_RxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_RxErrorHandler(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Called when the presenter is first built, since only the scoped presenter factory reads this
     * provider.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridge for the Gson instance taken by the presenter.
   */
  private static class com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_Gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_Gson(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent fails here with a NullPointerException, not later inside the
     * presenter.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridge for the Application taken by the presenter.
   */
  private static class com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_fenlara_goweb3_home_mvp_component_HomeComponent_Dependency_Component_Application(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null check as the other bridges; the AppComponent must never return null here.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
