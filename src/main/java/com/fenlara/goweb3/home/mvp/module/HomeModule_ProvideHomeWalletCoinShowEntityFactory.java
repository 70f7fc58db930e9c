/*
 * Dagger factory that supplies the HomeWalletContinShowEntity list. get() passes through
 * provideInstance to the proxy method, which calls HomeModule.provideHomeWalletCoinShowEntity on
 * every request; nothing is cached in the factory. create builds a factory bound to the given
 * module.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideHomeWalletCoinShowEntityFactory implements Factory<ArrayList<HomeWalletContinShowEntity>> {
  private final HomeModule module;

  public HomeModule_ProvideHomeWalletCoinShowEntityFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<HomeWalletContinShowEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<HomeWalletContinShowEntity> provideInstance(HomeModule module) {
    return proxyProvideHomeWalletCoinShowEntity(module);
  }

  public static HomeModule_ProvideHomeWalletCoinShowEntityFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeWalletCoinShowEntityFactory(module);
  }

  public static ArrayList<HomeWalletContinShowEntity> proxyProvideHomeWalletCoinShowEntity(
      HomeModule instance) {
    // A null list from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideHomeWalletCoinShowEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
