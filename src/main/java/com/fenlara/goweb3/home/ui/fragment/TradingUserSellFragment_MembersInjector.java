/*
 * Hands a TradingUserSellFragment its HomePresenter; each injectMembers call reads the stored
 * Provider once and forwards the result to the base-fragment injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingUserSellFragment_MembersInjector implements MembersInjector<TradingUserSellFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingUserSellFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradingUserSellFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    // Wraps the public constructor so injectors for this fragment can be built from the provider
    // alone.
    return new TradingUserSellFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingUserSellFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
