/*
 * Sets only the ClubPresenter on a SportPlatformRechargeFragment. create and the constructor keep
 * the provider. Each injectMembers call asks it for a presenter and forwards the result to the
 * base fragment's helper, so calling it again replaces the presenter.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportPlatformRechargeFragment_MembersInjector
    implements MembersInjector<SportPlatformRechargeFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public SportPlatformRechargeFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SportPlatformRechargeFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new SportPlatformRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SportPlatformRechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
