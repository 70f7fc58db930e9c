/*
 * Dagger MembersInjector for LookAvatarActivity. It holds a MinePresenter provider, and each
 * injectMembers call obtains a presenter from that provider. The presenter is then handed to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter.
 */
package com.fenlara.goweb3.picture.ui.activity;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookAvatarActivity_MembersInjector implements MembersInjector<LookAvatarActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public LookAvatarActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookAvatarActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new LookAvatarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookAvatarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
