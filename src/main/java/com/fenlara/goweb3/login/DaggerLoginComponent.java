/*
 * Wires the login presenter and its dependencies from a LoginModule and an AppComponent, and
 * injects them into the login activity and the fragments listed in inject. The constructor builds
 * the provider graph once in initialize. App-level objects come through small wrapper providers
 * over the AppComponent, while the model, view, lists and presenter are each cached. Each inject
 * hands out the presenter, adding the server-line list for the activity and the country-code list
 * for four of the fragments. Instances come only from builder().build(), which refuses to build
 * until both inputs are set.
 */
package com.fenlara.goweb3.login;

import android.app.Application;

import com.fenlara.goweb3.mine.ui.fragment.FindPasswordFragment;
import com.fenlara.goweb3.mine.ui.fragment.ResetPhoneFragment;
import com.fenlara.goweb3.mine.ui.fragment.ResetPhoneFragment_MembersInjector;
import com.fenlara.goweb3.mine.ui.fragment.VerifyPhoneFragment;
import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;
import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the login screens (and the phone/password screens of mine that log in the same way).
 * Every module binding goes through DoubleCheck, so the screens injected by one instance share the
 * presenter, the country-code list and the server-line list.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * These six wrappers are not put in DoubleCheck, so this component adds no caching of its own to
   * the app-level objects.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * LoginModule_ProvideLoginModelFactory receives this provider, so the module is given the single
   * cached LoginModel.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  /**
   * The view comes from the module alone, with no inputs, and is cached once per component.
   */
  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<ArrayList<PhoneCodeArea>> providePhoneCodeAreaProvider;

  private Provider<ArrayList<String>> provideHttpUrlLinesProvider;

  /**
   * One presenter per component: every inject helper below hands out this same instance.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers it is given, so every provider is assigned before the line
   * that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() build the model from the repository manager, Gson and
    // Application; later gets return that same object.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    // These three are needed only by the presenter, so they are created just before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One country-code list, filled by the presenter and read by every screen with a phone field.
    this.providePhoneCodeAreaProvider =
        DoubleCheck.provider(LoginModule_ProvidePhoneCodeAreaFactory.create(builder.loginModule));
    // One list of server lines; LoginActivity refills it in place when the server sends new ones.
    this.provideHttpUrlLinesProvider =
        DoubleCheck.provider(LoginModule_ProvideHttpUrlLinesFactory.create(builder.loginModule));
    // The presenter's seven inputs follow the order LoginPresenter_Factory.create takes them; the
    // server-line list is not among them.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                providePhoneCodeAreaProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ChooseLoginWayFragment activity) {
    injectChooseLoginWayFragment(activity);
  }

  @Override
  public void inject(LoginFragment activity) {
    injectLoginFragment(activity);
  }

  @Override
  public void inject(ExitLoginWebFragment activity) {
    injectExitLoginWebFragment(activity);
  }

  @Override
  public void inject(PhoneCodeAreaFragment activity) {
    injectPhoneCodeAreaFragment(activity);
  }

  @Override
  public void inject(ScanCodeForLoginFragment activity) {
    injectScanCodeForLoginFragment(activity);
  }

  @Override
  public void inject(VerifyPhoneFragment activity) {
    injectVerifyPhoneFragment(activity);
  }

  @Override
  public void inject(ResetPhoneFragment activity) {
    injectResetPhoneFragment(activity);
  }

  @Override
  public void inject(FindPasswordFragment activity) {
    injectFindPasswordFragment(activity);
  }

  @Override
  public void inject(RegisterFragment activity) {
    injectRegisterFragment(activity);
  }

  /**
   * The activity gets the shared presenter and the server-line list, and it is the only screen
   * here given that list.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectMNetUrlLines(instance, provideHttpUrlLinesProvider.get());
    return instance;
  }

  /**
   * Presenter only.
   */
  private ChooseLoginWayFragment injectChooseLoginWayFragment(ChooseLoginWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Presenter plus the country-code list; because of DoubleCheck this is the same list object the
   * presenter was built with, so entries the presenter adds are visible here.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginFragment_MembersInjector.injectPhoneCodeAreaList(instance, providePhoneCodeAreaProvider.get());
    return instance;
  }

  /**
   * Presenter only.
   */
  private ExitLoginWebFragment injectExitLoginWebFragment(ExitLoginWebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Gets the same shared presenter and country-code list as LoginFragment.
   */
  private PhoneCodeAreaFragment injectPhoneCodeAreaFragment(PhoneCodeAreaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    PhoneCodeAreaFragment_MembersInjector.injectPhoneCodeAreaList(instance, providePhoneCodeAreaProvider.get());
    return instance;
  }

  /**
   * Presenter only.
   */
  private ScanCodeForLoginFragment injectScanCodeForLoginFragment(ScanCodeForLoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Presenter only; unlike ResetPhoneFragment it gets no country-code list.
   */
  private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Presenter plus the shared country-code list.
   */
  private ResetPhoneFragment injectResetPhoneFragment(ResetPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    ResetPhoneFragment_MembersInjector.injectPhoneCodeAreaList(instance, providePhoneCodeAreaProvider.get());
    return instance;
  }

  /**
   * Presenter only.
   */
  private FindPasswordFragment injectFindPasswordFragment(FindPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Presenter plus the shared country-code list.
   */
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    RegisterFragment_MembersInjector.injectPhoneCodeAreaList(instance, providePhoneCodeAreaProvider.get());
    return instance;
  }

  /**
   * Both the module and the AppComponent are required.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent fails here with an IllegalStateException that names the
     * missing type, before any provider is created.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // checkNotNull throws at once on a null module, so a null never reaches the checks in build.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the binding from the AppComponent on every get(); the providers below do the same.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the
      // moment of get(), not later where the object is used.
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
      // Same null check as RepositoryManagerProvider.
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
      // Same null check as RepositoryManagerProvider.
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
      // Same null check as RepositoryManagerProvider.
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
      // Same null check as RepositoryManagerProvider.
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
      // Same null check as RepositoryManagerProvider.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
