/*
 * Supplies a HomeWalletUsdtReceiveFragment with a MinePresenter only. create stores the provider,
 * and each injectMembers call fetches one value and passes it to the base fragment injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWalletUsdtReceiveFragment_MembersInjector implements MembersInjector<HomeWalletUsdtReceiveFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public HomeWalletUsdtReceiveFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWalletUsdtReceiveFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new HomeWalletUsdtReceiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWalletUsdtReceiveFragment instance) {
    // Calling this again fetches a new value and overwrites the presenter that was set before.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
