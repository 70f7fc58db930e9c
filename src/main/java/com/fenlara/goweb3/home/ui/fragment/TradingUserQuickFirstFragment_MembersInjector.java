/*
 * Injects a HomePresenter into a TradingUserQuickFirstFragment; the single Provider field is fixed
 * at construction and read once each time injectMembers runs.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingUserQuickFirstFragment_MembersInjector implements MembersInjector<TradingUserQuickFirstFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingUserQuickFirstFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradingUserQuickFirstFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TradingUserQuickFirstFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingUserQuickFirstFragment instance) {
    // Only the presenter is set here; no view or other field of the fragment is touched by this
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
