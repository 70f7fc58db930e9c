/*
 * Injects a MinePresenter into a MineInviteCommissionFragment. The stored Provider is asked for
 * one presenter per injectMembers call, and BaseFragment_MembersInjector performs the assignment
 * on the base fragment's presenter field.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInviteCommissionFragment_MembersInjector implements MembersInjector<MineInviteCommissionFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineInviteCommissionFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInviteCommissionFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineInviteCommissionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInviteCommissionFragment instance) {
    // Each injection calls get() again, so the presenter the fragment holds is whatever the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
