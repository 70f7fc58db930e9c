/*
 * Gives an existing LotteryWithdrawFragment its ClubPresenter. The provider is stored at
 * construction, and each injectMembers call reads it once and hands the value to the base-fragment
 * injector.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryWithdrawFragment_MembersInjector implements MembersInjector<LotteryWithdrawFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public LotteryWithdrawFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryWithdrawFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new LotteryWithdrawFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter is set. A repeated call asks the provider again and overwrites the earlier
   * value.
   */
  @Override
  public void injectMembers(LotteryWithdrawFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
