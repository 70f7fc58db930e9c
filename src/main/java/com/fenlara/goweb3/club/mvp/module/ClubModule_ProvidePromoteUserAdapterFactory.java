/*
 * Gives Dagger a RecommendClubAdapter made by ClubModule.providePromoteUserAdapter from the
 * RecommendClubResult list that listProvider yields. get() calls provideInstance, which fetches
 * the list and then calls the static proxy. The proxy calls the module and rejects a null result.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.RecommendClubAdapter;
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvidePromoteUserAdapterFactory implements Factory<RecommendClubAdapter> {
  private final ClubModule module;

  private final Provider<ArrayList<RecommendClubResult>> listProvider;

  public ClubModule_ProvidePromoteUserAdapterFactory(
      ClubModule module, Provider<ArrayList<RecommendClubResult>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecommendClubAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static RecommendClubAdapter provideInstance(
      ClubModule module, Provider<ArrayList<RecommendClubResult>> listProvider) {
    // listProvider.get() runs on every call, so whether successive adapters get the same list
    // depends on how that provider is scoped.
    return proxyProvidePromoteUserAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvidePromoteUserAdapterFactory create(
      ClubModule module, Provider<ArrayList<RecommendClubResult>> listProvider) {
    return new ClubModule_ProvidePromoteUserAdapterFactory(module, listProvider);
  }

  public static RecommendClubAdapter proxyProvidePromoteUserAdapter(
      ClubModule instance, ArrayList<RecommendClubResult> list) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive a null adapter.
    return Preconditions.checkNotNull(
        instance.providePromoteUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
