/*
 * Builds a MineTeamLevelAdapter from an ArrayList of MineTeamListEntity. The get() method reads
 * the list from the stored provider and passes it, with the module, to
 * proxyProvideMineTeamLevelAdapter. That method calls ClubModule.provideMineTeamLevelAdapter and
 * rejects a null result.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.MineTeamLevelAdapter;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideMineTeamLevelAdapterFactory implements Factory<MineTeamLevelAdapter> {
  private final ClubModule module;

  /**
   * Supplies the MineTeamListEntity list for the adapter; it is queried on every get().
   */
  private final Provider<ArrayList<MineTeamListEntity>> listProvider;

  public ClubModule_ProvideMineTeamLevelAdapterFactory(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineTeamLevelAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MineTeamLevelAdapter provideInstance(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    // The list comes first, so the adapter is created only once the provider has returned.
    return proxyProvideMineTeamLevelAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideMineTeamLevelAdapterFactory create(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    return new ClubModule_ProvideMineTeamLevelAdapterFactory(module, listProvider);
  }

  public static MineTeamLevelAdapter proxyProvideMineTeamLevelAdapter(ClubModule instance,
      ArrayList<MineTeamListEntity> list) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineTeamLevelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
