/*
 * Assigns a HomePresenter to a TradingUserRootFragment: injectMembers takes one value from the
 * stored Provider and delegates the assignment to BaseFragment_MembersInjector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingUserRootFragment_MembersInjector implements MembersInjector<TradingUserRootFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingUserRootFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradingUserRootFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TradingUserRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingUserRootFragment instance) {
    // Calling this again on the same fragment replaces the presenter with a fresh get from the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
