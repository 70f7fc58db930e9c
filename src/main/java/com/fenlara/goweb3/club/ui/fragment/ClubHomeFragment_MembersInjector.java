/*
 * Gives an existing ClubHomeFragment its ClubPresenter. create and the constructor both just keep
 * the provider, and injectMembers pulls one presenter from it per call and passes it to the
 * base-fragment injector.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubHomeFragment_MembersInjector implements MembersInjector<ClubHomeFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ClubHomeFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClubHomeFragment> create(Provider<ClubPresenter> mPresenterProvider) {
    return new ClubHomeFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Injecting the same fragment twice asks the provider twice, and the second value replaces the
   * first.
   */
  @Override
  public void injectMembers(ClubHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
