/*
 * Fills a QuickTradeOrderFatherFragment with its presenter after the fragment exists. create wraps
 * the provider, and injectMembers takes one presenter per call and passes it to the base fragment
 * injector, which handles the presenter field declared on the base class.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickTradeOrderFatherFragment_MembersInjector implements MembersInjector<QuickTradeOrderFatherFragment> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  public QuickTradeOrderFatherFragment_MembersInjector(Provider<QuickTradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickTradeOrderFatherFragment> create(
      Provider<QuickTradePresenter> mPresenterProvider) {
    return new QuickTradeOrderFatherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickTradeOrderFatherFragment instance) {
    // Nothing else is injected here, so the fragment's other fields are left to the fragment
    // itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
