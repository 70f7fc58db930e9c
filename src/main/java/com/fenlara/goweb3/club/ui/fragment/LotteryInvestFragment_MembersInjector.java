/*
 * Supplies an existing LotteryInvestFragment with a ClubPresenter. The provider held since
 * construction is read once per injectMembers call, and the base-fragment injector writes the
 * value into the fragment.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryInvestFragment_MembersInjector implements MembersInjector<LotteryInvestFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public LotteryInvestFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryInvestFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new LotteryInvestFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * One get() per call. Injecting twice replaces the first presenter with whatever the provider
   * returns the second time.
   */
  @Override
  public void injectMembers(LotteryInvestFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
