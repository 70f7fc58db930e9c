/*
 * Supplies a TradingMerchantRootFragment with its HomePresenter: the injector keeps one Provider,
 * and each injectMembers call takes one presenter from it and passes it to the shared
 * base-fragment injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingMerchantRootFragment_MembersInjector implements MembersInjector<TradingMerchantRootFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TradingMerchantRootFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor; both give an injector bound to the same
   * provider.
   */
  public static MembersInjector<TradingMerchantRootFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TradingMerchantRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradingMerchantRootFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
