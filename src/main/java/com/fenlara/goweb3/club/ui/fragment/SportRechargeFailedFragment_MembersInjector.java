/*
 * Injects just a ClubPresenter into a SportRechargeFailedFragment. The provider is kept from
 * construction and is read only inside injectMembers, which passes the presenter to the base
 * fragment's helper.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportRechargeFailedFragment_MembersInjector
    implements MembersInjector<SportRechargeFailedFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public SportRechargeFailedFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider) {
    // A null provider is accepted here and causes a NullPointerException only on the first
    // injectMembers call.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SportRechargeFailedFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new SportRechargeFailedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SportRechargeFailedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
