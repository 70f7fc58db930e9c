/*
 * Sets only the presenter of a MineSellOrderFragment: each injectMembers call takes one
 * HomePresenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSellOrderFragment_MembersInjector implements MembersInjector<MineSellOrderFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public MineSellOrderFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<MineSellOrderFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new MineSellOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineSellOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
