/*
 * Fills the injected fields of a ReleaseDescriptionListFragment from three providers stored at
 * construction. injectMembers passes the HomePresenter to
 * BaseFragment_MembersInjector.injectMPresenter, then assigns mReleaseDescriptionList and
 * mReleaseDescriptionListAdapter through the static helpers. Each provider's get() runs once per
 * injection. The helpers can also set one field directly.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter;
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ReleaseDescriptionListFragment_MembersInjector implements MembersInjector<ReleaseDescriptionListFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider;

  private final Provider<ReleaseDescriptionListAdapter> mReleaseDescriptionListAdapterProvider;

  public ReleaseDescriptionListFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider,
      Provider<ReleaseDescriptionListAdapter> mReleaseDescriptionListAdapterProvider) {
    // The providers are kept rather than resolved here, so each injectMembers call asks them again
    // for values.
    this.mPresenterProvider = mPresenterProvider;
    this.mReleaseDescriptionListProvider = mReleaseDescriptionListProvider;
    this.mReleaseDescriptionListAdapterProvider = mReleaseDescriptionListAdapterProvider;
  }

  public static MembersInjector<ReleaseDescriptionListFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<ReleaseDescriptionListEntity>> mReleaseDescriptionListProvider,
      Provider<ReleaseDescriptionListAdapter> mReleaseDescriptionListAdapterProvider) {
    return new ReleaseDescriptionListFragment_MembersInjector(mPresenterProvider, mReleaseDescriptionListProvider, mReleaseDescriptionListAdapterProvider);
  }

  @Override
  public void injectMembers(ReleaseDescriptionListFragment instance) {
    // The presenter is set first, through the base fragment's injector that owns mPresenter, and
    // the list and adapter follow in that order.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMReleaseDescriptionList(instance, mReleaseDescriptionListProvider.get());
    injectMReleaseDescriptionListAdapter(instance, mReleaseDescriptionListAdapterProvider.get());
  }

  public static void injectMReleaseDescriptionList(ReleaseDescriptionListFragment instance,
      ArrayList<ReleaseDescriptionListEntity> mReleaseDescriptionList) {
    // Direct assignment: the fragment holds whatever list instance the provider returned, so
    // whether the adapter works on the same list depends on how both providers are bound.
    instance.mReleaseDescriptionList = mReleaseDescriptionList;
  }

  public static void injectMReleaseDescriptionListAdapter(
      ReleaseDescriptionListFragment instance,
      ReleaseDescriptionListAdapter mReleaseDescriptionListAdapter) {
    // The adapter is stored as provided; nothing here connects it to the list injected just
    // before.
    instance.mReleaseDescriptionListAdapter = mReleaseDescriptionListAdapter;
  }
}
