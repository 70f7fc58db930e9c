/*
 * Wires the quick-trade screens' object graph with Dagger. A Builder takes a QuickTradeModule and
 * the app-wide AppComponent, initialize turns them into providers, and each inject overload writes
 * the resulting objects into an activity or fragment. The model, presenter, lists, adapters and
 * tip dialog are wrapped in DoubleCheck, so one component hands a single instance of each to every
 * screen it injects. Values taken from AppComponent (Gson, Application, repository manager, error
 * handler) are not cached here and are fetched again on every get. No model, presenter, list or
 * adapter is created until the first inject call requests it.
 */
package com.fenlara.goweb3.quickly.mvp.component;

import android.app.Application;

import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter;
import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter;
import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter;
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity;
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity;
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity;
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract;
import com.fenlara.goweb3.quickly.mvp.model.QuickTradeModel;
import com.fenlara.goweb3.quickly.mvp.model.QuickTradeModel_Factory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideHomeModelFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideHomeViewFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideQMUITipDialogFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideQuickTradeOrderAdapterFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideQuickTradeOrderListFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideQuickTradePaymentWaysAdapterFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideQuickTradePaymentWaysListFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideQuicklyTradeMerchantMarketEntityListFactory;
import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule_ProvideQuicklyTradeMerchantMarketListAdapterFactory;
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter_Factory;
import com.fenlara.goweb3.quickly.ui.activity.QuickTradeActivity;
import com.fenlara.goweb3.quickly.ui.fragment.QuickTradeOrderFatherFragment;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeEditPaymentWaysFragment;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeEditPaymentWaysFragment_MembersInjector;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeMerchantMarketFragment;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeMerchantMarketFragment_MembersInjector;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeMerchantMarketListFragment;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeMerchantMarketListFragment_MembersInjector;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeOrderDetailFragment;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeOrderDetailFragment_MembersInjector;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeOrderListFragment;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeOrderListFragment_MembersInjector;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradePayWaysFragment;
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradePayWaysFragment_MembersInjector;
import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.integration.IRepositoryManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Cached instances live in this object's fields, so sharing holds only within one component; each
 * separately built component keeps its own presenter, lists, adapters and dialog.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerQuickTradeComponent implements QuickTradeComponent {
  // These four forward each get() to AppComponent and reject a null result, with no caching.
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  // Each list provider is cached and is also passed to its adapter's factory, so the adapter, the
  // fragments and the presenter all receive the same ArrayList instance.
  private Provider<ArrayList<QuicklyTradeMerchantMarketEntity>>
      provideQuicklyTradeMerchantMarketEntityListProvider;

  private Provider<QuicklyTradeMerchantMarketListAdapter>
      provideQuicklyTradeMerchantMarketListAdapterProvider;

  private Provider<ArrayList<QuickTradePaymentFatherEntity>>
      provideQuickTradePaymentWaysListProvider;

  private Provider<QuickTradePaymentWaysAdapter> provideQuickTradePaymentWaysAdapterProvider;

  private Provider<ArrayList<QuickTradeOrderItemEntity>> provideQuickTradeOrderListProvider;

  private Provider<QuickTradeOrderAdapter> provideQuickTradeOrderAdapterProvider;

  // Cached presenter; its first get() pulls in the model, view, lists and adapters it depends on.
  private Provider<QuickTradePresenter> quickTradePresenterProvider;

  private Provider<QuickTradeModel> quickTradeModelProvider;

  private Provider<QuickTradeContract.Model> provideHomeModelProvider;

  private Provider<QuickTradeContract.View> provideHomeViewProvider;

  private Provider<QMUITipDialog> provideQMUITipDialogProvider;

  // Reached only from Builder.build, after both required inputs have been checked.
  private DaggerQuickTradeComponent(Builder builder) {
    initialize(builder);
  }

  // The Builder constructor is private, so this is the only way to get one; callers set both
  // inputs and then call build.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider fields passed to it when create runs, so a
  // field read before it is assigned would be captured as null and fail on the first get();
  // dependencies are therefore assigned before the providers that use them, ending with the
  // presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model is cached, so repeated requests reuse one QuickTradeModel; the repository manager
    // is fetched from AppComponent only when the model is first built.
    this.quickTradeModelProvider =
        DoubleCheck.provider(QuickTradeModel_Factory.create(repositoryManagerProvider));
    // The module exposes the cached QuickTradeModel as QuickTradeContract.Model, and that result
    // is cached in turn.
    this.provideHomeModelProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideHomeModelFactory.create(
                builder.quickTradeModule, quickTradeModelProvider));
    // The view comes from the module alone and needs no other provider.
    this.provideHomeViewProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideHomeViewFactory.create(builder.quickTradeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The payment-way list must be assigned before its adapter provider, which is built from it.
    this.provideQuickTradePaymentWaysListProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideQuickTradePaymentWaysListFactory.create(
                builder.quickTradeModule));
    this.provideQuickTradePaymentWaysAdapterProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideQuickTradePaymentWaysAdapterFactory.create(
                builder.quickTradeModule, provideQuickTradePaymentWaysListProvider));
    this.provideQuicklyTradeMerchantMarketEntityListProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideQuicklyTradeMerchantMarketEntityListFactory.create(
                builder.quickTradeModule));
    this.provideQuicklyTradeMerchantMarketListAdapterProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideQuicklyTradeMerchantMarketListAdapterFactory.create(
                builder.quickTradeModule, provideQuicklyTradeMerchantMarketEntityListProvider));
    // The order list provider is assigned just before the order adapter provider that takes it as
    // input.
    this.provideQuickTradeOrderListProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideQuickTradeOrderListFactory.create(
                builder.quickTradeModule));
    this.provideQuickTradeOrderAdapterProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideQuickTradeOrderAdapterFactory.create(
                builder.quickTradeModule, provideQuickTradeOrderListProvider));
    // The presenter takes eleven providers; the lists and adapters passed here are the same cached
    // providers injected into the fragments below, so the presenter and the fragments work on the
    // same collection and adapter objects.
    this.quickTradePresenterProvider =
        DoubleCheck.provider(
            QuickTradePresenter_Factory.create(
                provideHomeModelProvider,
                provideHomeViewProvider,
                rxErrorHandlerProvider,
                gsonProvider,
                applicationProvider,
                provideQuickTradePaymentWaysListProvider,
                provideQuickTradePaymentWaysAdapterProvider,
                provideQuicklyTradeMerchantMarketEntityListProvider,
                provideQuicklyTradeMerchantMarketListAdapterProvider,
                provideQuickTradeOrderListProvider,
                provideQuickTradeOrderAdapterProvider));
    // One tip dialog is cached per component and handed to every fragment that takes a loading
    // dialog.
    this.provideQMUITipDialogProvider =
        DoubleCheck.provider(
            QuickTradeModule_ProvideQMUITipDialogFactory.create(builder.quickTradeModule));
  }

  // The activity receives only the presenter; the first inject call on a component triggers
  // building the whole presenter graph.
  @Override
  public void inject(QuickTradeActivity activity) {
    injectQuickTradeActivity(activity);
  }

  @Override
  public void inject(QuickTradeOrderFatherFragment activity) {
    injectQuickTradeOrderFatherFragment(activity);
  }

  @Override
  public void inject(QuicklyTradeOrderListFragment activity) {
    injectQuicklyTradeOrderListFragment(activity);
  }

  @Override
  public void inject(QuicklyTradePayWaysFragment activity) {
    injectQuicklyTradePayWaysFragment(activity);
  }

  @Override
  public void inject(QuicklyTradeEditPaymentWaysFragment activity) {
    injectQuicklyTradeEditPaymentWaysFragment(activity);
  }

  @Override
  public void inject(QuicklyTradeMerchantMarketFragment activity) {
    injectQuicklyTradeMerchantMarketFragment(activity);
  }

  @Override
  public void inject(QuicklyTradeMerchantMarketListFragment activity) {
    injectQuicklyTradeMerchantMarketListFragment(activity);
  }

  @Override
  public void inject(QuicklyTradeOrderDetailFragment activity) {
    injectQuicklyTradeOrderDetailFragment(activity);
  }

  // Sets the presenter field declared by the base activity class.
  private QuickTradeActivity injectQuickTradeActivity(QuickTradeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    return instance;
  }

  private QuickTradeOrderFatherFragment injectQuickTradeOrderFatherFragment(
      QuickTradeOrderFatherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    return instance;
  }

  // The presenter is set first, then the order list, its adapter and the dialog; because all are
  // cached, the adapter here was built around the very list this fragment receives.
  private QuicklyTradeOrderListFragment injectQuicklyTradeOrderListFragment(
      QuicklyTradeOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    QuicklyTradeOrderListFragment_MembersInjector.injectMQuickTradeOrderList(
        instance, provideQuickTradeOrderListProvider.get());
    QuicklyTradeOrderListFragment_MembersInjector.injectMQuickTradeOrderAdapter(
        instance, provideQuickTradeOrderAdapterProvider.get());
    QuicklyTradeOrderListFragment_MembersInjector.injectLoadingDialog(
        instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  private QuicklyTradePayWaysFragment injectQuicklyTradePayWaysFragment(
      QuicklyTradePayWaysFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    // This is the same list instance the payment-ways adapter and the presenter were given.
    QuicklyTradePayWaysFragment_MembersInjector.injectMPaymentWaysList(
        instance, provideQuickTradePaymentWaysListProvider.get());
    QuicklyTradePayWaysFragment_MembersInjector.injectMQuickTradePaymentWaysAdapter(
        instance, provideQuickTradePaymentWaysAdapterProvider.get());
    QuicklyTradePayWaysFragment_MembersInjector.injectLoadingDialog(
        instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  private QuicklyTradeEditPaymentWaysFragment injectQuicklyTradeEditPaymentWaysFragment(
      QuicklyTradeEditPaymentWaysFragment instance) {
    // Only the presenter and the dialog are injected here; this fragment gets neither the
    // payment-ways list nor its adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    QuicklyTradeEditPaymentWaysFragment_MembersInjector.injectLoadingDialog(
        instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  private QuicklyTradeMerchantMarketFragment injectQuicklyTradeMerchantMarketFragment(
      QuicklyTradeMerchantMarketFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    QuicklyTradeMerchantMarketFragment_MembersInjector.injectLoadingDialog(
        instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  // Here the dialog is set before the list and adapter, unlike the order and payment fragments;
  // since every value is cached, the order only decides which provider is built first.
  private QuicklyTradeMerchantMarketListFragment injectQuicklyTradeMerchantMarketListFragment(
      QuicklyTradeMerchantMarketListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    QuicklyTradeMerchantMarketListFragment_MembersInjector.injectLoadingDialog(
        instance, provideQMUITipDialogProvider.get());
    QuicklyTradeMerchantMarketListFragment_MembersInjector
        .injectMQuicklyTradeMerchantMarketList(
            instance, provideQuicklyTradeMerchantMarketEntityListProvider.get());
    QuicklyTradeMerchantMarketListFragment_MembersInjector
        .injectMQuicklyTradeMerchantMarketListAdapter(
            instance, provideQuicklyTradeMerchantMarketListAdapterProvider.get());
    return instance;
  }

  private QuicklyTradeOrderDetailFragment injectQuicklyTradeOrderDetailFragment(
      QuicklyTradeOrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, quickTradePresenterProvider.get());
    QuicklyTradeOrderDetailFragment_MembersInjector.injectLoadingDialog(
        instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  // Holds the two required inputs; both setters must be called before build.
  public static final class Builder {
    private QuickTradeModule quickTradeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public QuickTradeComponent build() {
      // A missing input fails here with an IllegalStateException naming the absent type, instead
      // of surfacing later during injection.
      if (quickTradeModule == null) {
        throw new IllegalStateException(QuickTradeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuickTradeComponent(this);
    }

    /**
     * A null module throws NullPointerException at once, so build's null check only catches a
     * setter that was never called.
     */
    public Builder quickTradeModule(QuickTradeModule quickTradeModule) {
      this.quickTradeModule = Preconditions.checkNotNull(quickTradeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Gson is requested from AppComponent anew on each get, and a null return throws
  // NullPointerException with the message below.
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only the model factory receives this provider, so the repository manager is read when the
  // cached model is first built.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only the presenter factory receives this provider, so the error handler is read when the
  // presenter is first built.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
