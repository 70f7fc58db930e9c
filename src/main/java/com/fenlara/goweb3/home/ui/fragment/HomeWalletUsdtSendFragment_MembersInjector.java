/*
 * Gives a HomeWalletUsdtSendFragment its MinePresenter and nothing more. create wraps the one
 * provider, and each injectMembers call fetches one value and passes it to the base fragment
 * injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWalletUsdtSendFragment_MembersInjector implements MembersInjector<HomeWalletUsdtSendFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public HomeWalletUsdtSendFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWalletUsdtSendFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new HomeWalletUsdtSendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWalletUsdtSendFragment instance) {
    // The value comes straight from the provider without checks, so a null result is passed on
    // unchanged.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
