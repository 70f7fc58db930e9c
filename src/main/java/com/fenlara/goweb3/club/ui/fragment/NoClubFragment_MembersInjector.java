/*
 * Sets the ClubPresenter on a NoClubFragment. The provider is stored when the injector is built,
 * and injectMembers reads it anew on each call and hands the result to the base fragment's helper.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoClubFragment_MembersInjector implements MembersInjector<NoClubFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public NoClubFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoClubFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new NoClubFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoClubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
