/*
 * Provides a TradingUserSellInfoFragment with a HomePresenter through the MembersInjector
 * interface; the provider is stored at construction and never replaced.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingUserSellInfoFragment_MembersInjector implements MembersInjector<TradingUserSellInfoFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingUserSellInfoFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradingUserSellInfoFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TradingUserSellInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingUserSellInfoFragment instance) {
    // The provider is asked for a presenter before the base setter runs, so a provider that throws
    // leaves the fragment unchanged.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
