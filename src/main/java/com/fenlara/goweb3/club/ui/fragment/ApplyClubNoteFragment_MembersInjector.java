/*
 * Gives an existing ApplyClubNoteFragment its ClubPresenter. The provider is held from
 * construction, and each injectMembers call asks it for one presenter and hands that presenter to
 * the base-fragment injector.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyClubNoteFragment_MembersInjector implements MembersInjector<ApplyClubNoteFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ApplyClubNoteFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyClubNoteFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new ApplyClubNoteFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Calling this again asks the provider again and overwrites the member. A null from the provider
   * is passed through unchecked.
   */
  @Override
  public void injectMembers(ApplyClubNoteFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
