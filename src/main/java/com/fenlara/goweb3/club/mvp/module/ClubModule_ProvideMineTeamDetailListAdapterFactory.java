/*
 * Builds a MineTeamDetailListAdapter from an ArrayList of MineTeamDetailListData. The get() method
 * asks the stored list provider for the list, then hands it with the module to
 * proxyProvideMineTeamDetailListAdapter. That method calls
 * ClubModule.provideMineTeamDetailListAdapter and throws if the result is null.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter;
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideMineTeamDetailListAdapterFactory implements Factory<MineTeamDetailListAdapter> {
  private final ClubModule module;

  /**
   * Provides the MineTeamDetailListData list for the adapter, read once on each get().
   */
  private final Provider<ArrayList<MineTeamDetailListData>> listProvider;

  public ClubModule_ProvideMineTeamDetailListAdapterFactory(ClubModule module,
      Provider<ArrayList<MineTeamDetailListData>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineTeamDetailListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MineTeamDetailListAdapter provideInstance(ClubModule module,
      Provider<ArrayList<MineTeamDetailListData>> listProvider) {
    // Because the list is fetched before the module runs, a failure in the list provider means the
    // module is never reached.
    return proxyProvideMineTeamDetailListAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideMineTeamDetailListAdapterFactory create(ClubModule module,
      Provider<ArrayList<MineTeamDetailListData>> listProvider) {
    return new ClubModule_ProvideMineTeamDetailListAdapterFactory(module, listProvider);
  }

  public static MineTeamDetailListAdapter proxyProvideMineTeamDetailListAdapter(ClubModule instance,
      ArrayList<MineTeamDetailListData> list) {
    // A null adapter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineTeamDetailListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
