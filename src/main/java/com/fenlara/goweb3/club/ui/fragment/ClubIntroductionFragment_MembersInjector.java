/*
 * Fills the ClubPresenter member of a ClubIntroductionFragment after the fragment has been
 * created. The provider is fixed when the injector is built, and every injectMembers call reads it
 * once and delegates the store to the base-fragment injector.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubIntroductionFragment_MembersInjector implements MembersInjector<ClubIntroductionFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ClubIntroductionFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClubIntroductionFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new ClubIntroductionFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter is set here. Whatever the provider returns, including null, is passed on
   * without a check.
   */
  @Override
  public void injectMembers(ClubIntroductionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
