/*
 * Supplies an existing ApplyForMerchantFragment with a ClubPresenter. Only the one provider is
 * stored, and injectMembers reads it once per call before delegating the assignment to the
 * base-fragment injector.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForMerchantFragment_MembersInjector implements MembersInjector<ApplyForMerchantFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ApplyForMerchantFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyForMerchantFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new ApplyForMerchantFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Nothing here is injected for this fragment beyond the presenter. The provider's result is
   * passed on as is, with no null check.
   */
  @Override
  public void injectMembers(ApplyForMerchantFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
