/*
 * Supplies an ArrayList of MineTeamListEntity from ClubModule.provideMineTeamMemberList. Each
 * get() goes through provideInstance and the proxy to that module call, and nothing is kept in
 * this class between calls.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.mine.entity.MineTeamListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ClubModule_ProvideMineTeamMemberListFactory implements Factory<ArrayList<MineTeamListEntity>> {
  private final ClubModule module;

  public ClubModule_ProvideMineTeamMemberListFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MineTeamListEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<MineTeamListEntity> provideInstance(ClubModule module) {
    return proxyProvideMineTeamMemberList(module);
  }

  public static ClubModule_ProvideMineTeamMemberListFactory create(ClubModule module) {
    return new ClubModule_ProvideMineTeamMemberListFactory(module);
  }

  public static ArrayList<MineTeamListEntity> proxyProvideMineTeamMemberList(ClubModule instance) {
    // A null list from the module throws a NullPointerException with this message rather than
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideMineTeamMemberList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
