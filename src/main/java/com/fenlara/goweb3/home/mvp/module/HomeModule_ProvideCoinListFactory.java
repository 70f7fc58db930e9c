/*
 * Dagger factory for the HomeWalletCoinTypeEntity list. Each get() call goes through
 * provideInstance to the proxy, which calls HomeModule.provideCoinList anew. create returns a new
 * factory bound to the given module.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideCoinListFactory implements Factory<ArrayList<HomeWalletCoinTypeEntity>> {
  private final HomeModule module;

  public HomeModule_ProvideCoinListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<HomeWalletCoinTypeEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<HomeWalletCoinTypeEntity> provideInstance(HomeModule module) {
    return proxyProvideCoinList(module);
  }

  public static HomeModule_ProvideCoinListFactory create(HomeModule module) {
    return new HomeModule_ProvideCoinListFactory(module);
  }

  public static ArrayList<HomeWalletCoinTypeEntity> proxyProvideCoinList(HomeModule instance) {
    // A null result fails here with a NullPointerException, so injection never sees a null list.
    return Preconditions.checkNotNull(
        instance.provideCoinList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
