/*
 * Supplies a HomeWalletCoinDetailFragment with a MinePresenter: on each injectMembers call the
 * stored provider yields a presenter, which the BaseFragment injector helper assigns to the
 * presenter field held by the base fragment. Whether the same presenter comes back each time is up
 * to the provider's binding.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWalletCoinDetailFragment_MembersInjector implements MembersInjector<HomeWalletCoinDetailFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public HomeWalletCoinDetailFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWalletCoinDetailFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new HomeWalletCoinDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWalletCoinDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
