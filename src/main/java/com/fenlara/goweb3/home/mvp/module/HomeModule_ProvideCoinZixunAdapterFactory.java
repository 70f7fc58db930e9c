/*
 * Builds a CoinZixunAdapter by resolving a CoinDetailListData list through its provider and
 * passing it to the module's adapter method. Each get() call resolves the list again, so whether
 * adapters share one list depends on how that provider is scoped. create binds a module and a
 * provider, and the proxy method takes a list that is already resolved.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.club.adapter.CoinZixunAdapter;
import com.netease.nim.uikit.common.event.CoinDetailListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeModule_ProvideCoinZixunAdapterFactory implements Factory<CoinZixunAdapter> {
  private final HomeModule module;

  private final Provider<ArrayList<CoinDetailListData>> listProvider;

  public HomeModule_ProvideCoinZixunAdapterFactory(HomeModule module,
      Provider<ArrayList<CoinDetailListData>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CoinZixunAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static CoinZixunAdapter provideInstance(HomeModule module,
      Provider<ArrayList<CoinDetailListData>> listProvider) {
    // The list is fetched before the module is called, so a failure in the provider stops creation
    // before the adapter method runs.
    return proxyProvideCoinZixunAdapter(module, listProvider.get());
  }

  public static HomeModule_ProvideCoinZixunAdapterFactory create(HomeModule module,
      Provider<ArrayList<CoinDetailListData>> listProvider) {
    return new HomeModule_ProvideCoinZixunAdapterFactory(module, listProvider);
  }

  public static CoinZixunAdapter proxyProvideCoinZixunAdapter(HomeModule instance,
      ArrayList<CoinDetailListData> list) {
    // If the module returns a null adapter, this throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(
        instance.provideCoinZixunAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
