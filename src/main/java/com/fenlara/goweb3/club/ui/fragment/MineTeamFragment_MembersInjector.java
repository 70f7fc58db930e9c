/*
 * Gives a MineTeamFragment its ClubPresenter and nothing else. The constructor or create stores
 * the provider, and each injectMembers call fetches a presenter from it and passes it to the base
 * fragment's helper.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineTeamFragment_MembersInjector implements MembersInjector<MineTeamFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public MineTeamFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineTeamFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new MineTeamFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineTeamFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
