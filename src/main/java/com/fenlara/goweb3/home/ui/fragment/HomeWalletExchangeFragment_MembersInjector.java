/*
 * Supplies a HomeWalletExchangeFragment with a MinePresenter: each injectMembers call asks the
 * stored provider for a value and passes it to the BaseFragment injector helper, which sets the
 * presenter field declared on the base fragment. Instance sharing follows the provider's binding.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWalletExchangeFragment_MembersInjector implements MembersInjector<HomeWalletExchangeFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public HomeWalletExchangeFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWalletExchangeFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new HomeWalletExchangeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWalletExchangeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
