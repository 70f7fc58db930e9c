/*
 * Gives Dagger a RecommendClubSearchAdapter that ClubModule.provideRecommendClubSearchAdapter
 * builds from a RecommendClubResult list. It takes that list from listProvider, the same provider
 * type the promote-user adapter factory uses. The two adapters therefore share one list only if
 * both factories are handed providers that return one instance.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.RecommendClubSearchAdapter;
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideRecommendClubSearchAdapterFactory implements Factory<RecommendClubSearchAdapter> {
  private final ClubModule module;

  private final Provider<ArrayList<RecommendClubResult>> listProvider;

  public ClubModule_ProvideRecommendClubSearchAdapterFactory(
      ClubModule module, Provider<ArrayList<RecommendClubResult>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecommendClubSearchAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static RecommendClubSearchAdapter provideInstance(
      ClubModule module, Provider<ArrayList<RecommendClubResult>> listProvider) {
    // The list is requested from the provider on each call, before the module method runs, so a
    // failing list provider stops the adapter from being built.
    return proxyProvideRecommendClubSearchAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideRecommendClubSearchAdapterFactory create(
      ClubModule module, Provider<ArrayList<RecommendClubResult>> listProvider) {
    return new ClubModule_ProvideRecommendClubSearchAdapterFactory(module, listProvider);
  }

  public static RecommendClubSearchAdapter proxyProvideRecommendClubSearchAdapter(
      ClubModule instance, ArrayList<RecommendClubResult> list) {
    // checkNotNull turns a null adapter from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideRecommendClubSearchAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
