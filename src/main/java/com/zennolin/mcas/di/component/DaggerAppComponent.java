/*
 * Implements AppComponent by wiring one Provider per binding when the component is constructed,
 * without creating any of the bound objects. Each accessor calls get() on its provider, which
 * builds the object and its dependencies on first use. For example, the first repositoryManager()
 * reaches the Retrofit provider, which pulls the OkHttpClient, base URL and Gson providers. Values
 * from the app's options are read from the GlobalConfigModule given to the Builder, and the
 * Application given there is handed back as is.
 */
package com.zennolin.mcas.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.di.module.AppModule_ProvideGsonFactory;
import com.zennolin.mcas.di.module.ClientModule;
import com.zennolin.mcas.di.module.ClientModule_ProRxErrorHandlerFactory;
import com.zennolin.mcas.di.module.ClientModule_ProvideClientFactory;
import com.zennolin.mcas.di.module.ClientModule_ProvideRetrofitFactory;
import com.zennolin.mcas.di.module.ClientModule_ProvideRxCacheFactory;
import com.zennolin.mcas.di.module.GlobalConfigModule;
import com.zennolin.mcas.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import com.zennolin.mcas.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.zennolin.mcas.di.module.GlobalConfigModule_ProvideInterceptorsFactory;
import com.zennolin.mcas.di.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory;
import com.zennolin.mcas.di.module.GlobalConfigModule_ProvideResponseErrorListenerFactory;
import com.zennolin.mcas.http.GlobalHttpHandler;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.http.imageloader.ImageLoader_Factory;
import com.zennolin.mcas.integration.AppManager;
import com.zennolin.mcas.integration.AppManager_Factory;
import com.zennolin.mcas.integration.IRepositoryManager;
import com.zennolin.mcas.integration.RepositoryManager;
import com.zennolin.mcas.integration.RepositoryManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every binding is @Singleton, so each is wrapped in DoubleCheck and built once per component, on its
 * first get(). The Retrofit (and with it the OkHttpClient) is only built when the first service is asked
 * for, since RepositoryManager holds it lazily.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Returns the very instance passed to the Builder on every get(), so it needs no DoubleCheck.
  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  // This and the next two yield null when the app set no such option, and ClientModule then skips
  // that step.
  private Provider<ClientModule.OkhttpConfiguration> provideOkhttpConfigurationProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  // Shared by Retrofit's converter and by gson(), so both use one Gson.
  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RxCache> provideRxCacheProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerAppComponent(GlobalConfigModule globalConfigModuleParam,
      Application applicationParam) {
    initialize(globalConfigModuleParam, applicationParam);
  }

  // Each call gives a new Builder, and each build() a new component with its own cached objects.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before the factories that take it.
  private void initialize(final GlobalConfigModule globalConfigModuleParam,
      final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // AppDelegate registers and later unregisters this cached AppManager; unregistering works
    // because get() keeps returning the same instance.
    this.appManagerProvider = DoubleCheck.provider(AppManager_Factory.create(applicationProvider));
    this.provideOkhttpConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(globalConfigModuleParam));
    this.provideInterceptorsProvider = DoubleCheck.provider(GlobalConfigModule_ProvideInterceptorsFactory.create(globalConfigModuleParam));
    this.provideGlobalHttpHandlerProvider = DoubleCheck.provider(GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(globalConfigModuleParam));
    // The OkHttpClient needs the Application and the three optional app values; creating this
    // factory reads none of them yet.
    this.provideClientProvider = DoubleCheck.provider(ClientModule_ProvideClientFactory.create(applicationProvider, provideOkhttpConfigurationProvider, provideInterceptorsProvider, provideGlobalHttpHandlerProvider));
    // Asking this provider is where a GlobalConfigModule without a base URL throws
    // IllegalStateException, during the first Retrofit build.
    this.provideBaseUrlProvider = DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(globalConfigModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
    // Retrofit is built over the cached OkHttpClient, so every service shares its interceptors and
    // timeouts.
    this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(provideClientProvider, provideBaseUrlProvider, provideGsonProvider));
    this.provideRxCacheProvider = DoubleCheck.provider(ClientModule_ProvideRxCacheFactory.create());
    this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider, provideRxCacheProvider, applicationProvider));
    this.provideResponseErrorListenerProvider = DoubleCheck.provider(GlobalConfigModule_ProvideResponseErrorListenerFactory.create(globalConfigModuleParam));
    // RxErrorHandler takes the app's ResponseErrorListener, or the logging default from
    // GlobalConfigModule.
    this.proRxErrorHandlerProvider = DoubleCheck.provider(ClientModule_ProRxErrorHandlerFactory.create(applicationProvider, provideResponseErrorListenerProvider));
    // ImageLoader is made with no dependencies here.
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create());
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    // Returns the cached RepositoryManager under its interface type.
    return repositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  // Both the Application and the GlobalConfigModule are required before build().
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    @Override
    public Builder application(Application application) {
      // A null argument throws NullPointerException at once, not at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each check throws IllegalStateException when its setter was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      // Arguments go module first, then Application, in the constructor's order.
      return new DaggerAppComponent(globalConfigModule, application);
    }
  }
}
