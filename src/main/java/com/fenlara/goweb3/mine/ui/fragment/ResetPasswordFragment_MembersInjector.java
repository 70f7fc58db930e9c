/*
 * Supplies a ResetPasswordFragment with its MinePresenter under Dagger's MembersInjector contract.
 * The constructor or the static create factory stores one Provider. Each injectMembers call takes
 * a presenter from it and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets
 * the field.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public ResetPasswordFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new ResetPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
