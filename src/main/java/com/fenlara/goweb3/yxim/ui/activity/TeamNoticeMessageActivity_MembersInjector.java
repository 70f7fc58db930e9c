/*
 * Member injector for TeamNoticeMessageActivity. It holds a provider for HomePresenter, and on
 * each injectMembers call it takes a presenter from that provider and stores it in the activity's
 * presenter field through the base activity's injector.
 */
package com.fenlara.goweb3.yxim.ui.activity;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNoticeMessageActivity_MembersInjector implements MembersInjector<TeamNoticeMessageActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public TeamNoticeMessageActivity_MembersInjector(
      Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamNoticeMessageActivity> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new TeamNoticeMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamNoticeMessageActivity instance) {
    // The provider is asked on every call, so whether activities share one presenter depends on
    // how HomePresenter is scoped in the Home component.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
