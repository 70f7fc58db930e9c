/*
 * Builds a MineExchangeTeamLevelAdapter from an ArrayList of MineTeamListEntity. The get() method
 * reads the list from the stored provider, then passes it with the module to
 * proxyProvideMineExchangeTeamLevelAdapter. That method calls
 * ClubModule.provideMineExchangeTeamLevelAdapter and rejects a null adapter.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.MineExchangeTeamLevelAdapter;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideMineExchangeTeamLevelAdapterFactory implements Factory<MineExchangeTeamLevelAdapter> {
  private final ClubModule module;

  /**
   * Provides the MineTeamListEntity list for the adapter; it is read again on each get().
   */
  private final Provider<ArrayList<MineTeamListEntity>> listProvider;

  public ClubModule_ProvideMineExchangeTeamLevelAdapterFactory(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineExchangeTeamLevelAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MineExchangeTeamLevelAdapter provideInstance(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    // The list comes from the provider before the module is called, so a provider failure means no
    // adapter is built.
    return proxyProvideMineExchangeTeamLevelAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideMineExchangeTeamLevelAdapterFactory create(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    return new ClubModule_ProvideMineExchangeTeamLevelAdapterFactory(module, listProvider);
  }

  public static MineExchangeTeamLevelAdapter proxyProvideMineExchangeTeamLevelAdapter(
      ClubModule instance, ArrayList<MineTeamListEntity> list) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineExchangeTeamLevelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
