/*
 * Builds the object graph for the VIP screens and injects it into them. A Builder collects a
 * VipModule and an AppComponent, initialize turns them into a chain of providers, and each inject
 * overload gives the container activity or one of eight fragments its presenter, plus extra fields
 * for some fragments. Providers backed by the AppComponent forward every get to it. The
 * module-backed and presenter providers are wrapped in DoubleCheck, so each yields one cached
 * instance per component. As a result, every screen injected by the same component shares one
 * VipPresenter, one tip dialog and one bill list.
 */
package com.fenlara.goweb3.vip;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;
import com.zennolin.mcas.integration.IRepositoryManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVipComponent implements VipComponent {
  // These three fields are typed as the nested bridge classes rather than Provider. Like the other
  // bridges, each one asks the AppComponent again on every get instead of caching.
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<VipModel> vipModelProvider;

  private Provider<VipContract.Model> provideVipModelProvider;

  private Provider<VipContract.View> provideVipViewProvider;

  private Provider<VipPresenter> vipPresenterProvider;

  // One cached list instance is shared by the presenter, both list adapters and the balance and
  // fanli list fragments, so changes made to it through any of them are seen by all.
  private Provider<ArrayList<VIPBalanceBillListData>> provideBillListProvider;

  private Provider<VipBalanceListAdapter> provideWalletBillAdapterProvider;

  private Provider<VipFanliListAdapter> provideVipFanliListAdapterProvider;

  // Cached once per component, so all six fragments that take a tip dialog receive the same
  // QMUITipDialog object.
  private Provider<QMUITipDialog> provideQMUITipDialogProvider;

  // Private, so instances come only from Builder.build, which has already checked that both inputs
  // are set.
  private DaggerVipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each create call receives the current value of the provider fields, so a
  // provider must be assigned before any line that passes it on. For example, moving the
  // vipModelProvider line below provideVipModelProvider would hand the module factory null.
  // DoubleCheck.provider makes the first get build the instance and every later get return that
  // same one.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.vipModelProvider = DoubleCheck.provider(VipModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVipModelProvider = DoubleCheck.provider(VipModule_ProvideVipModelFactory.create(builder.vipModule, vipModelProvider));
    // The view comes only from the module, so the presenter's view is whatever the VipModule
    // supplies.
    this.provideVipViewProvider = DoubleCheck.provider(VipModule_ProvideVipViewFactory.create(builder.vipModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.provideBillListProvider = DoubleCheck.provider(VipModule_ProvideBillListFactory.create(builder.vipModule));
    // Both adapter factories are given the same cached bill-list provider that the presenter and
    // the list fragments use.
    this.provideWalletBillAdapterProvider = DoubleCheck.provider(VipModule_ProvideWalletBillAdapterFactory.create(builder.vipModule, provideBillListProvider));
    this.provideVipFanliListAdapterProvider = DoubleCheck.provider(VipModule_ProvideVipFanliListAdapterFactory.create(builder.vipModule, provideBillListProvider));
    // Assigned after all nine of its inputs exist. The result is cached, so every inject call
    // below reuses one presenter.
    this.vipPresenterProvider = DoubleCheck.provider(VipPresenter_Factory.create(provideVipModelProvider, provideVipViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideBillListProvider, provideWalletBillAdapterProvider, provideVipFanliListAdapterProvider));
    this.provideQMUITipDialogProvider = DoubleCheck.provider(VipModule_ProvideQMUITipDialogFactory.create(builder.vipModule));
  }

  // Each inject overload delegates to a private helper that assigns fields in place; the helper's
  // return value is ignored.
  @Override
  public void inject(VipContainerActivity activity) {
    injectVipContainerActivity(activity);
  }

  @Override
  public void inject(VipCenterFragment activity) {
    injectVipCenterFragment(activity);
  }

  @Override
  public void inject(VipDetailFragment activity) {
    injectVipDetailFragment(activity);
  }

  @Override
  public void inject(VipFunctionFragment activity) {
    injectVipFunctionFragment(activity);
  }

  @Override
  public void inject(VipAccountManagerFragment activity) {
    injectVipAccountManagerFragment(activity);
  }

  @Override
  public void inject(VipBalanceListFragment activity) {
    injectVipBalanceListFragment(activity);
  }

  @Override
  public void inject(VipFanliListFragment activity) {
    injectVipFanliListFragment(activity);
  }

  @Override
  public void inject(VipOrderDetailFragment activity) {
    injectVipOrderDetailFragment(activity);
  }

  @Override
  public void inject(VipWithDrawFragment activity) {
    injectVipWithDrawFragment(activity);
  }

  private VipContainerActivity injectVipContainerActivity(VipContainerActivity instance) {
    // Takes the cached presenter and stores it through the base activity injector, so the activity
    // and the fragments from this component talk to the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    return instance;
  }

  private VipCenterFragment injectVipCenterFragment(VipCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    return instance;
  }

  private VipDetailFragment injectVipDetailFragment(VipDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    return instance;
  }

  private VipFunctionFragment injectVipFunctionFragment(VipFunctionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    // Fragments that show a tip dialog receive the shared cached instance after their presenter is
    // set.
    VipFunctionFragment_MembersInjector.injectMQMUITipDialog(instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  private VipAccountManagerFragment injectVipAccountManagerFragment(VipAccountManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    VipAccountManagerFragment_MembersInjector.injectMQMUITipDialog(instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  private VipBalanceListFragment injectVipBalanceListFragment(VipBalanceListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    VipBalanceListFragment_MembersInjector.injectMQMUITipDialog(instance, provideQMUITipDialogProvider.get());
    // The list handed to this fragment is the same object whose provider was passed to the adapter
    // and presenter factories.
    VipBalanceListFragment_MembersInjector.injectRvBilList(instance, provideBillListProvider.get());
    VipBalanceListFragment_MembersInjector.injectWalletBillAdapter(instance, provideWalletBillAdapterProvider.get());
    return instance;
  }

  private VipFanliListFragment injectVipFanliListFragment(VipFanliListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    VipFanliListFragment_MembersInjector.injectMQMUITipDialog(instance, provideQMUITipDialogProvider.get());
    // Receives the very list object injected into VipBalanceListFragment, since both come from one
    // cached provider.
    VipFanliListFragment_MembersInjector.injectMFanLiList(instance, provideBillListProvider.get());
    VipFanliListFragment_MembersInjector.injectMVipFanliListAdapter(instance, provideVipFanliListAdapterProvider.get());
    return instance;
  }

  private VipOrderDetailFragment injectVipOrderDetailFragment(VipOrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    VipOrderDetailFragment_MembersInjector.injectMQMUITipDialog(instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  private VipWithDrawFragment injectVipWithDrawFragment(VipWithDrawFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    VipWithDrawFragment_MembersInjector.injectMQMUITipDialog(instance, provideQMUITipDialogProvider.get());
    return instance;
  }

  // Collects the two required inputs. Each setter rejects null at once, and build rejects an input
  // that was never set.
  public static final class Builder {
    private VipModule vipModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails before any provider is built. For example, builder().appComponent(c).build() throws an
     * IllegalStateException whose message names VipModule and ends in "must be set".
     */
    public VipComponent build() {
      if (vipModule == null) {
        throw new IllegalStateException(VipModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipComponent(this);
    }

    public Builder vipModule(VipModule vipModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module never
      // reaches build.
      this.vipModule = Preconditions.checkNotNull(vipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts one AppComponent accessor into a Provider; the five sibling classes below follow the
  // same pattern.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls the AppComponent on every get with no caching, and throws NullPointerException with
      // this message if the accessor returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
