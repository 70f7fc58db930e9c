/*
 * Gives Dagger the ArrayList of RecommendClubResult that ClubModule.provideRecommendClubList
 * returns. It needs nothing but the module: get(), provideInstance and the static proxy each pass
 * the call one step on.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.mvp.data.RecommendClubResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ClubModule_ProvideRecommendClubListFactory implements Factory<ArrayList<RecommendClubResult>> {
  private final ClubModule module;

  public ClubModule_ProvideRecommendClubListFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<RecommendClubResult> get() {
    return provideInstance(module);
  }

  public static ArrayList<RecommendClubResult> provideInstance(ClubModule module) {
    return proxyProvideRecommendClubList(module);
  }

  public static ClubModule_ProvideRecommendClubListFactory create(ClubModule module) {
    return new ClubModule_ProvideRecommendClubListFactory(module);
  }

  public static ArrayList<RecommendClubResult> proxyProvideRecommendClubList(
      ClubModule instance) {
    // A null list from the module makes checkNotNull throw a NullPointerException carrying this
    // message, so nothing that takes this list receives null.
    return Preconditions.checkNotNull(
        instance.provideRecommendClubList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
