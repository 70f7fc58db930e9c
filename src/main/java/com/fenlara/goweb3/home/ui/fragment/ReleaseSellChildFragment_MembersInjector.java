/*
 * Fills the injected fields of a ReleaseSellChildFragment from three providers stored at
 * construction. injectMembers sets the HomePresenter through
 * BaseFragment_MembersInjector.injectMPresenter, then assigns mReleaseDescriptionList and
 * mReleaseDescriptionSellFragmentAdapter through the static helpers. Each provider's get() runs
 * once per injection. The list type matches the one used by ReleaseDescriptionListFragment, but
 * this class shares no state with that one.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter;
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ReleaseSellChildFragment_MembersInjector implements MembersInjector<ReleaseSellChildFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider;

  private final Provider<ReleaseDescriptionSellFragmentAdapter> mReleaseDescriptionSellFragmentAdapterProvider;

  public ReleaseSellChildFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider,
      Provider<ReleaseDescriptionSellFragmentAdapter> mReleaseDescriptionSellFragmentAdapterProvider) {
    // The providers are kept unresolved, so each call to injectMembers draws fresh values from
    // them.
    this.mPresenterProvider = mPresenterProvider;
    this.mReleaseDescriptionListProvider = mReleaseDescriptionListProvider;
    this.mReleaseDescriptionSellFragmentAdapterProvider = mReleaseDescriptionSellFragmentAdapterProvider;
  }

  public static MembersInjector<ReleaseSellChildFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider,
      Provider<ReleaseDescriptionSellFragmentAdapter> mReleaseDescriptionSellFragmentAdapterProvider) {
    return new ReleaseSellChildFragment_MembersInjector(mPresenterProvider, mReleaseDescriptionListProvider, mReleaseDescriptionSellFragmentAdapterProvider);
  }

  @Override
  public void injectMembers(ReleaseSellChildFragment instance) {
    // The presenter goes in first through the base injector, then the list and the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMReleaseDescriptionList(instance, mReleaseDescriptionListProvider.get());
    injectMReleaseDescriptionSellFragmentAdapter(instance, mReleaseDescriptionSellFragmentAdapterProvider.get());
  }

  public static void injectMReleaseDescriptionList(ReleaseSellChildFragment instance,
      ArrayList<ReleaseDescriptionListEntity> mReleaseDescriptionList) {
    // Direct field assignment of the provided list instance, with no copy made here.
    instance.mReleaseDescriptionList = mReleaseDescriptionList;
  }

  public static void injectMReleaseDescriptionSellFragmentAdapter(
      ReleaseSellChildFragment instance,
      ReleaseDescriptionSellFragmentAdapter mReleaseDescriptionSellFragmentAdapter) {
    // The adapter is stored as given; no link to the list is made in this class.
    instance.mReleaseDescriptionSellFragmentAdapter = mReleaseDescriptionSellFragmentAdapter;
  }
}
