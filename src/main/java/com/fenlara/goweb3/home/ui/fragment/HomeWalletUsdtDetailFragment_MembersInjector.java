/*
 * Gives a HomeWalletUsdtDetailFragment its presenter, which here is a MinePresenter rather than a
 * HomePresenter. create stores the single provider, and injectMembers passes one fetched value to
 * the base fragment injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWalletUsdtDetailFragment_MembersInjector implements MembersInjector<HomeWalletUsdtDetailFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public HomeWalletUsdtDetailFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWalletUsdtDetailFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new HomeWalletUsdtDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWalletUsdtDetailFragment instance) {
    // A fresh provider read happens on every injectMembers call, overwriting any presenter set
    // earlier.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
