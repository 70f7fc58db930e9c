/*
 * Supplies a HomeWalletRootCoinFragment with its HomePresenter and nothing else. create wraps the
 * provider, and each injectMembers call fetches one value from it and hands that value to the base
 * fragment injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWalletRootCoinFragment_MembersInjector implements MembersInjector<HomeWalletRootCoinFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeWalletRootCoinFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWalletRootCoinFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeWalletRootCoinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWalletRootCoinFragment instance) {
    // Delegates to the base helper, so the presenter is whatever the provider returns when this
    // call is made.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
