/*
 * Gives an existing ClubQrCodeFragment its ClubPresenter. The one stored provider is queried once
 * per injectMembers call, and the base-fragment injector stores what it returns.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubQrCodeFragment_MembersInjector implements MembersInjector<ClubQrCodeFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ClubQrCodeFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClubQrCodeFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new ClubQrCodeFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * A second call on the same fragment queries the provider again and overwrites the presenter.
   */
  @Override
  public void injectMembers(ClubQrCodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
