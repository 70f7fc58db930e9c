/*
 * Supplies the ArrayList of MineTeamDetailEntity that ClubModule.provideMineTeamDetailEntityList
 * returns. The get() method, provideInstance and the proxy form one chain into that module call,
 * with nothing cached here.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ClubModule_ProvideMineTeamDetailEntityListFactory implements Factory<ArrayList<MineTeamDetailEntity>> {
  private final ClubModule module;

  public ClubModule_ProvideMineTeamDetailEntityListFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MineTeamDetailEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<MineTeamDetailEntity> provideInstance(ClubModule module) {
    return proxyProvideMineTeamDetailEntityList(module);
  }

  public static ClubModule_ProvideMineTeamDetailEntityListFactory create(ClubModule module) {
    return new ClubModule_ProvideMineTeamDetailEntityListFactory(module);
  }

  public static ArrayList<MineTeamDetailEntity> proxyProvideMineTeamDetailEntityList(
      ClubModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so no null
    // list ever leaves this class.
    return Preconditions.checkNotNull(instance.provideMineTeamDetailEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
