/*
 * Fills a RecommendClubFragment with a ClubPresenter, a list of RecommendClubResult stored in
 * data, and a RecommendClubAdapter stored in adapter. The providers are fixed at construction
 * through create or the constructor. Each injectMembers call pulls one value per provider,
 * presenter first, then data, then adapter. The presenter is set by the base fragment's helper,
 * and the two static setters write data and adapter directly.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.RecommendClubAdapter;
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class RecommendClubFragment_MembersInjector
    implements MembersInjector<RecommendClubFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  private final Provider<ArrayList<RecommendClubResult>> dataProvider;

  private final Provider<RecommendClubAdapter> adapterProvider;

  public RecommendClubFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<RecommendClubResult>> dataProvider,
      Provider<RecommendClubAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dataProvider = dataProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RecommendClubFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<RecommendClubResult>> dataProvider,
      Provider<RecommendClubAdapter> adapterProvider) {
    return new RecommendClubFragment_MembersInjector(mPresenterProvider, dataProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RecommendClubFragment instance) {
    // Nothing here links the injected list to the adapter; each is stored as a separate field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectData(instance, dataProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectData(RecommendClubFragment instance,
      ArrayList<RecommendClubResult> data) {
    instance.data = data;
  }

  /**
   * Writes the reference as given, null included, with no check that the fragment is not already
   * holding an adapter.
   */
  public static void injectAdapter(RecommendClubFragment instance, RecommendClubAdapter adapter) {
    instance.adapter = adapter;
  }
}
