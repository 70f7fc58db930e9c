/*
 * Supplies an ArrayList of MineTeamDetailListData, taken from
 * ClubModule.provideMineExchangeChildList. The instance get() and the static helpers all end in
 * that one module call. No copy is held here, so each call reaches the module.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.mine.entity.MineTeamDetailListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ClubModule_ProvideMineExchangeChildListFactory implements Factory<ArrayList<MineTeamDetailListData>> {
  private final ClubModule module;

  public ClubModule_ProvideMineExchangeChildListFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MineTeamDetailListData> get() {
    return provideInstance(module);
  }

  public static ArrayList<MineTeamDetailListData> provideInstance(ClubModule module) {
    return proxyProvideMineExchangeChildList(module);
  }

  public static ClubModule_ProvideMineExchangeChildListFactory create(ClubModule module) {
    return new ClubModule_ProvideMineExchangeChildListFactory(module);
  }

  public static ArrayList<MineTeamDetailListData> proxyProvideMineExchangeChildList(
      ClubModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideMineExchangeChildList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
