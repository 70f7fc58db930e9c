/*
 * Fills the ClubPresenter member of a LotteryInvestFatherFragment that already exists. The
 * provider is stored by the constructor, which create simply calls, and each injectMembers call
 * reads it once and delegates the assignment to the base-fragment injector.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryInvestFatherFragment_MembersInjector implements MembersInjector<LotteryInvestFatherFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public LotteryInvestFatherFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryInvestFatherFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new LotteryInvestFatherFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Nothing besides the presenter is injected. A null from the provider is passed on unchecked.
   */
  @Override
  public void injectMembers(LotteryInvestFatherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
