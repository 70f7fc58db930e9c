/*
 * Builds a MineTeamDetailAdapter from an ArrayList of MineTeamDetailEntity. The get() method pulls
 * the list from the stored provider and passes it to proxyProvideMineTeamDetailAdapter. That
 * method delegates to ClubModule.provideMineTeamDetailAdapter and refuses null.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.MineTeamDetailAdapter;
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideMineTeamDetailAdapterFactory implements Factory<MineTeamDetailAdapter> {
  private final ClubModule module;

  /**
   * Source of the MineTeamDetailEntity list, which is consulted each time get() runs.
   */
  private final Provider<ArrayList<MineTeamDetailEntity>> listProvider;

  public ClubModule_ProvideMineTeamDetailAdapterFactory(ClubModule module,
      Provider<ArrayList<MineTeamDetailEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineTeamDetailAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MineTeamDetailAdapter provideInstance(ClubModule module,
      Provider<ArrayList<MineTeamDetailEntity>> listProvider) {
    // The list is obtained before the module method, so the adapter is built from whatever the
    // provider returns at this call.
    return proxyProvideMineTeamDetailAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideMineTeamDetailAdapterFactory create(ClubModule module,
      Provider<ArrayList<MineTeamDetailEntity>> listProvider) {
    return new ClubModule_ProvideMineTeamDetailAdapterFactory(module, listProvider);
  }

  public static MineTeamDetailAdapter proxyProvideMineTeamDetailAdapter(ClubModule instance,
      ArrayList<MineTeamDetailEntity> list) {
    // A null adapter from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineTeamDetailAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
