/*
 * Dagger members injector for AppHelpCenterFragment that fills three fields from three providers:
 * the presenter, a list of HelperCenterList entries and a HelperCenterListAdapter. injectMembers
 * calls each provider once per injection, in the order presenter, list, adapter. The presenter is
 * set through the BaseFragment injector, while the list and the adapter go through the two static
 * helpers here. Those helpers assign the fragment's fields directly, so the fields must not be
 * private, and either helper can be called alone to set one field without touching the others.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.entity.HelperCenterList;
import com.fenlara.goweb3.mine.mvp.adapter.HelperCenterListAdapter;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AppHelpCenterFragment_MembersInjector implements MembersInjector<AppHelpCenterFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  /**
   * Whether each get returns a new list or a shared one depends on the component that supplies
   * this provider.
   */
  private final Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider;

  private final Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider;

  public AppHelpCenterFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider,
      Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHelperCenterListProvider = mHelperCenterListProvider;
    this.mHelperCenterListAdapterProvider = mHelperCenterListAdapterProvider;
  }

  public static MembersInjector<AppHelpCenterFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<HelperCenterList>> mHelperCenterListProvider,
      Provider<HelperCenterListAdapter> mHelperCenterListAdapterProvider) {
    return new AppHelpCenterFragment_MembersInjector(
        mPresenterProvider, mHelperCenterListProvider, mHelperCenterListAdapterProvider);
  }

  @Override
  public void injectMembers(AppHelpCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHelperCenterList(instance, mHelperCenterListProvider.get());
    injectMHelperCenterListAdapter(instance, mHelperCenterListAdapterProvider.get());
  }

  public static void injectMHelperCenterList(AppHelpCenterFragment instance,
      ArrayList<HelperCenterList> mHelperCenterList) {
    // Assigns the given list as is, null included, replacing any list the field held before.
    instance.mHelperCenterList = mHelperCenterList;
  }

  public static void injectMHelperCenterListAdapter(AppHelpCenterFragment instance,
      HelperCenterListAdapter mHelperCenterListAdapter) {
    instance.mHelperCenterListAdapter = mHelperCenterListAdapter;
  }
}
