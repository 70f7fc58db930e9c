/*
 * Dagger factory for the list of HomeWalletCoinTypeEntity. Every get delegates to
 * MineModule.provideCoinList through proxyProvideCoinList; the factory caches nothing.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MineModule_ProvideCoinListFactory implements Factory<ArrayList<HomeWalletCoinTypeEntity>> {
  private final MineModule module;

  public MineModule_ProvideCoinListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<HomeWalletCoinTypeEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<HomeWalletCoinTypeEntity> provideInstance(MineModule module) {
    return proxyProvideCoinList(module);
  }

  public static MineModule_ProvideCoinListFactory create(MineModule module) {
    return new MineModule_ProvideCoinListFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message, instead of
   * reaching the code that uses the list.
   */
  public static ArrayList<HomeWalletCoinTypeEntity> proxyProvideCoinList(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideCoinList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
