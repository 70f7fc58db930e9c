/*
 * Supplies the OkHttpClient to the component. get() reads the Application, the
 * OkhttpConfiguration, the interceptor list and the GlobalHttpHandler from their providers and
 * passes them to ClientModule.provideClient. Reading happens only in get(), so making the factory
 * builds none of these.
 */
package com.zennolin.mcas.di.module;

import android.app.Application;

import com.zennolin.mcas.http.GlobalHttpHandler;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  /**
   * This and the next two providers may return null; nothing here checks them, and provideClient
   * skips each missing one.
   */
  private final Provider<ClientModule.OkhttpConfiguration> configurationProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<GlobalHttpHandler> handlerProvider;

  public ClientModule_ProvideClientFactory(Provider<Application> applicationProvider,
      Provider<ClientModule.OkhttpConfiguration> configurationProvider,
      Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client; the component gets one client because DoubleCheck wraps this
    // factory.
    return provideClient(applicationProvider.get(), configurationProvider.get(), interceptorsProvider.get(), handlerProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(Provider<Application> applicationProvider,
      Provider<ClientModule.OkhttpConfiguration> configurationProvider,
      Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider) {
    return new ClientModule_ProvideClientFactory(applicationProvider, configurationProvider, interceptorsProvider, handlerProvider);
  }

  public static OkHttpClient provideClient(Application application,
      ClientModule.OkhttpConfiguration configuration, List<Interceptor> interceptors,
      GlobalHttpHandler handler) {
    // Only the built client is checked for null, and a null one throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClientModule.provideClient(application, configuration, interceptors, handler));
  }
}
