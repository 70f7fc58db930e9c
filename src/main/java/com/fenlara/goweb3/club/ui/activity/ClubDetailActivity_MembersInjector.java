/*
 * Gives an existing ClubDetailActivity its ClubPresenter. The provider is stored when this
 * injector is built, and each injectMembers call takes one value from it and passes it to the
 * shared base-activity injector.
 */
package com.fenlara.goweb3.club.ui.activity;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubDetailActivity_MembersInjector implements MembersInjector<ClubDetailActivity> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public ClubDetailActivity_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClubDetailActivity> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new ClubDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The activity must already exist. There is no null check, so whatever get() returns is passed
   * on unchanged.
   */
  @Override
  public void injectMembers(ClubDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
