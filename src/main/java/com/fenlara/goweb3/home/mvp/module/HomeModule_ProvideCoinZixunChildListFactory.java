/*
 * Dagger factory for the CoinZixunChildEntity list. get() delegates through provideInstance to the
 * proxy method, which asks HomeModule for the list on every call and does not cache it. create
 * builds a factory tied to one module instance.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.netease.nim.uikit.common.event.CoinZixunChildEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideCoinZixunChildListFactory implements Factory<ArrayList<CoinZixunChildEntity>> {
  private final HomeModule module;

  public HomeModule_ProvideCoinZixunChildListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<CoinZixunChildEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<CoinZixunChildEntity> provideInstance(HomeModule module) {
    return proxyProvideCoinZixunChildList(module);
  }

  public static HomeModule_ProvideCoinZixunChildListFactory create(HomeModule module) {
    return new HomeModule_ProvideCoinZixunChildListFactory(module);
  }

  public static ArrayList<CoinZixunChildEntity> proxyProvideCoinZixunChildList(HomeModule instance) {
    // This enforces that the module never supplies null, throwing a NullPointerException with this
    // message if it does.
    return Preconditions.checkNotNull(
        instance.provideCoinZixunChildList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
