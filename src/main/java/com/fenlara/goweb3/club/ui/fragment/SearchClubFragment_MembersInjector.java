/*
 * Injects a SearchClubFragment with a ClubPresenter, a RecommendClubResult list and a
 * RecommendClubSearchAdapter. The list type is the same one RecommendClubFragment receives, but
 * the adapter type is the search adapter. The constructor and create only record the providers.
 * injectMembers reads each provider once per call and assigns the results, the presenter through
 * the base fragment's helper and the others through this class's static setters.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.RecommendClubSearchAdapter;
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SearchClubFragment_MembersInjector
    implements MembersInjector<SearchClubFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  private final Provider<ArrayList<RecommendClubResult>> dataProvider;

  private final Provider<RecommendClubSearchAdapter> adapterProvider;

  public SearchClubFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<RecommendClubResult>> dataProvider,
      Provider<RecommendClubSearchAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dataProvider = dataProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchClubFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<RecommendClubResult>> dataProvider,
      Provider<RecommendClubSearchAdapter> adapterProvider) {
    return new SearchClubFragment_MembersInjector(mPresenterProvider, dataProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchClubFragment instance) {
    // A second call on the same fragment reads all three providers again and overwrites the data
    // and adapter fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectData(instance, dataProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The field takes the list reference itself, so the fragment and the provider's result share one
   * list object.
   */
  public static void injectData(SearchClubFragment instance,
      ArrayList<RecommendClubResult> data) {
    instance.data = data;
  }

  public static void injectAdapter(SearchClubFragment instance,
      RecommendClubSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
