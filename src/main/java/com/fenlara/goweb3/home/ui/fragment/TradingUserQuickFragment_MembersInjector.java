/*
 * Sets the HomePresenter on a TradingUserQuickFragment: create or the constructor captures a
 * Provider, and injectMembers asks it for a presenter and passes that to the base-fragment setter.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingUserQuickFragment_MembersInjector implements MembersInjector<TradingUserQuickFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingUserQuickFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradingUserQuickFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TradingUserQuickFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingUserQuickFragment instance) {
    // Whatever the provider returns, null included, is passed on unchecked; no check happens here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
