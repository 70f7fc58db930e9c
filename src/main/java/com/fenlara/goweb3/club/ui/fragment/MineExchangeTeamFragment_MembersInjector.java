/*
 * Gives an existing MineExchangeTeamFragment its ClubPresenter. The single provider stored at
 * construction is read once on each injectMembers call, and its value is handed to the
 * base-fragment injector.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExchangeTeamFragment_MembersInjector implements MembersInjector<MineExchangeTeamFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public MineExchangeTeamFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineExchangeTeamFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new MineExchangeTeamFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter member is set. Whatever the provider returns, null included, is passed on
   * unchecked.
   */
  @Override
  public void injectMembers(MineExchangeTeamFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
