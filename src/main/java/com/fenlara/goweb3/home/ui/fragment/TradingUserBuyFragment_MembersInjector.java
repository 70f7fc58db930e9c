/*
 * Gives a TradingUserBuyFragment its HomePresenter: the injector stores one Provider and, on
 * injectMembers, fetches a presenter from it and sets it through the base-fragment injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingUserBuyFragment_MembersInjector implements MembersInjector<TradingUserBuyFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingUserBuyFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradingUserBuyFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TradingUserBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingUserBuyFragment instance) {
    // get is called on every injection, so each fragment receives whatever presenter the provider
    // hands out at that moment, shared or new depending on its binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
