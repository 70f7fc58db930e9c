package com.fenlara.goweb3.rotary;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the game screens (the lucky wheel pages and its records). Every module binding goes
 * through DoubleCheck, so the screens injected by one instance share the presenter, the lists and
 * the record adapter.
 */
public final class DaggerGameComponent implements GameComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<GameModel> gameModelProvider;

  private Provider<GameContract.Model> provideGameModelProvider;

  private Provider<GameContract.View> provideGameContractViewProvider;

  private Provider<ArrayList<RotaryRecodeListResult>> provideRotaryRecodeListResultProvider;

  private Provider<RotaryRecodeListAdapter> provideRotaryRecodeAdapterProvider;

  private Provider<ArrayList<GameRouletteRecodeList>> provideGameRouletteRecodeDataProvider;

  private Provider<GamePresenter> gamePresenterProvider;

  private DaggerGameComponent(Builder builder) {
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
    this.gameModelProvider =
        DoubleCheck.provider(GameModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.provideGameModelProvider =
        DoubleCheck.provider(
            GameModule_ProvideGameModelFactory.create(builder.gameModule, gameModelProvider));
    this.provideGameContractViewProvider =
        DoubleCheck.provider(GameModule_ProvideGameContractViewFactory.create(builder.gameModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // One record list, shared by the record adapter, the presenter and RotaryRecodeFragment.
    this.provideRotaryRecodeListResultProvider =
        DoubleCheck.provider(
            GameModule_ProvideRotaryRecodeListResultFactory.create(builder.gameModule));
    this.provideRotaryRecodeAdapterProvider =
        DoubleCheck.provider(
            GameModule_ProvideRotaryRecodeAdapterFactory.create(
                builder.gameModule, provideRotaryRecodeListResultProvider));
    this.provideGameRouletteRecodeDataProvider =
        DoubleCheck.provider(
            GameModule_ProvideGameRouletteRecodeDataFactory.create(builder.gameModule));
    this.gamePresenterProvider =
        DoubleCheck.provider(
            GamePresenter_Factory.create(
                provideGameModelProvider,
                provideGameContractViewProvider,
                rxErrorHandlerProvider,
                gsonProvider,
                applicationProvider,
                imageLoaderProvider,
                provideRotaryRecodeListResultProvider,
                provideRotaryRecodeAdapterProvider,
                provideGameRouletteRecodeDataProvider));
  }

  @Override
  public void inject(RotaryTableFragment1 fragment) {
    injectRotaryTableFragment1(fragment);
  }

  @Override
  public void inject(RotaryTableFragment2 fragment) {
    injectRotaryTableFragment2(fragment);
  }

  @Override
  public void inject(RotaryTableFragment fragment) {
    injectRotaryTableFragment(fragment);
  }

  @Override
  public void inject(RotaryTableContainerFragment fragment) {
    injectRotaryTableContainerFragment(fragment);
  }

  @Override
  public void inject(RotaryRecodeFragment fragment) {
    injectRotaryRecodeFragment(fragment);
  }

  private RotaryTableFragment1 injectRotaryTableFragment1(RotaryTableFragment1 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gamePresenterProvider.get());
    return instance;
  }

  private RotaryTableFragment2 injectRotaryTableFragment2(RotaryTableFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gamePresenterProvider.get());
    return instance;
  }

  private RotaryTableFragment injectRotaryTableFragment(RotaryTableFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gamePresenterProvider.get());
    return instance;
  }

  private RotaryTableContainerFragment injectRotaryTableContainerFragment(
      RotaryTableContainerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gamePresenterProvider.get());
    return instance;
  }

  /**
   * The list and the adapter are the instances the presenter holds too.
   */
  private RotaryRecodeFragment injectRotaryRecodeFragment(RotaryRecodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gamePresenterProvider.get());
    RotaryRecodeFragment_MembersInjector.injectMRotaryRecodeAdapter(
        instance, provideRotaryRecodeAdapterProvider.get());
    RotaryRecodeFragment_MembersInjector.injectMRotaryRecodeList(
        instance, provideRotaryRecodeListResultProvider.get());
    return instance;
  }

  /**
   * Both the module and the AppComponent are required.
   */
  public static final class Builder {
    private GameModule gameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GameComponent build() {
      if (gameModule == null) {
        throw new IllegalStateException(GameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameComponent(this);
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
}
