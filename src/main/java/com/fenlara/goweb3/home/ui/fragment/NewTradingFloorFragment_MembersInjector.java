/*
 * Sets only the presenter of a NewTradingFloorFragment: each injectMembers call takes one
 * HomePresenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTradingFloorFragment_MembersInjector implements MembersInjector<NewTradingFloorFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public NewTradingFloorFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<NewTradingFloorFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new NewTradingFloorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTradingFloorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
