/*
 * Injects a ClubPresenter into an existing ClubLogoFragment. The provider kept since construction
 * is read on each injectMembers call, and its value is handed to the base-fragment injector for
 * storing.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubLogoFragment_MembersInjector implements MembersInjector<ClubLogoFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ClubLogoFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClubLogoFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new ClubLogoFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter member is touched. The provider's value is passed through with no null
   * check.
   */
  @Override
  public void injectMembers(ClubLogoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
