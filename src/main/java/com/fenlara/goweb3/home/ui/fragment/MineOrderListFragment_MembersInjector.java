/*
 * Sets only the presenter of a MineOrderListFragment: injectMembers takes one HomePresenter from
 * the provider stored at construction and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOrderListFragment_MembersInjector implements MembersInjector<MineOrderListFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public MineOrderListFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that behaves like the constructor but exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<MineOrderListFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new MineOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
