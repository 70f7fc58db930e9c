/*
 * Completes a TradingUserQuickSecondFragment by giving it a HomePresenter; the injector is
 * immutable after construction, holding just the final Provider it reads on each injectMembers
 * call.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingUserQuickSecondFragment_MembersInjector implements MembersInjector<TradingUserQuickSecondFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingUserQuickSecondFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor; the returned type is the MembersInjector interface, so
   * callers need not name this class.
   */
  public static MembersInjector<TradingUserQuickSecondFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TradingUserQuickSecondFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingUserQuickSecondFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
