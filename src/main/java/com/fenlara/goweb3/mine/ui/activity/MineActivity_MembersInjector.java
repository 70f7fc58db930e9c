/*
 * Dagger members injector for MineActivity: it holds a MinePresenter provider, and on each
 * injectMembers call it takes one presenter from that provider and passes it to the shared
 * BaseActivity injector, which sets the activity's presenter field.
 */
package com.fenlara.goweb3.mine.ui.activity;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineActivity> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
