/*
 * Supplies Retrofit by reading the OkHttpClient, base URL and Gson providers in get() and calling
 * ClientModule.provideRetrofit. The first get() is what builds the client and checks the base URL,
 * through those providers.
 */
package com.zennolin.mcas.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are read left to right: client, then base URL, then Gson, so the client is built
    // before a missing base URL throws.
    return provideRetrofit(clientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRetrofitFactory(clientProvider, httpUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, HttpUrl httpUrl, Gson gson) {
    // A null Retrofit throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClientModule.provideRetrofit(client, httpUrl, gson));
  }
}
