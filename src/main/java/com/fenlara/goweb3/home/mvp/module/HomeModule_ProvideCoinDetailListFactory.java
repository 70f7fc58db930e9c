/*
 * Supplies the CoinDetailListData list by asking HomeModule for it on each get() call, and the
 * factory keeps no copy. The static chain from provideInstance to the proxy method lets callers
 * get the list without creating a factory instance.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.netease.nim.uikit.common.event.CoinDetailListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideCoinDetailListFactory implements Factory<ArrayList<CoinDetailListData>> {
  private final HomeModule module;

  public HomeModule_ProvideCoinDetailListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<CoinDetailListData> get() {
    return provideInstance(module);
  }

  public static ArrayList<CoinDetailListData> provideInstance(HomeModule module) {
    return proxyProvideCoinDetailList(module);
  }

  public static HomeModule_ProvideCoinDetailListFactory create(HomeModule module) {
    return new HomeModule_ProvideCoinDetailListFactory(module);
  }

  public static ArrayList<CoinDetailListData> proxyProvideCoinDetailList(HomeModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideCoinDetailList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
