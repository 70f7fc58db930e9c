/*
 * Builds a MineExchangeTeamThirdLevelAdapter from an ArrayList of MineTeamListEntity. The get()
 * method fetches the list from its stored provider and passes it, with the module, into
 * proxyProvideMineExchangeTeamThirdLevelAdapter. That method calls
 * ClubModule.provideMineExchangeTeamThirdLevelAdapter and checks the result for null.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.MineExchangeTeamThirdLevelAdapter;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideMineExchangeTeamThirdLevelAdapterFactory implements Factory<MineExchangeTeamThirdLevelAdapter> {
  private final ClubModule module;

  /**
   * Supplies the list given to the adapter, asked anew on every get().
   */
  private final Provider<ArrayList<MineTeamListEntity>> listProvider;

  public ClubModule_ProvideMineExchangeTeamThirdLevelAdapterFactory(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineExchangeTeamThirdLevelAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MineExchangeTeamThirdLevelAdapter provideInstance(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    // The list is fetched first, so a failure in the list provider stops the module call.
    return proxyProvideMineExchangeTeamThirdLevelAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideMineExchangeTeamThirdLevelAdapterFactory create(ClubModule module,
      Provider<ArrayList<MineTeamListEntity>> listProvider) {
    return new ClubModule_ProvideMineExchangeTeamThirdLevelAdapterFactory(module, listProvider);
  }

  public static MineExchangeTeamThirdLevelAdapter proxyProvideMineExchangeTeamThirdLevelAdapter(
      ClubModule instance, ArrayList<MineTeamListEntity> list) {
    // If the module returns a null adapter, this throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideMineExchangeTeamThirdLevelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
