/*
 * Injects the ClubPresenter into a ClubFragment that has already been created. The single provider
 * stored at construction is read once on each injectMembers call, and the base-fragment injector
 * stores the result.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubFragment_MembersInjector implements MembersInjector<ClubFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ClubFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClubFragment> create(Provider<ClubPresenter> mPresenterProvider) {
    return new ClubFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call performs exactly one get() on the provider. The value goes to the base-fragment
   * injector without any checks.
   */
  @Override
  public void injectMembers(ClubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
