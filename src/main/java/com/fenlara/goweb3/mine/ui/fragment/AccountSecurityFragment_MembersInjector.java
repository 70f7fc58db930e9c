/*
 * Dagger members injector for AccountSecurityFragment, built through create or the constructor
 * with a MinePresenter provider; injectMembers asks that provider for a presenter on every call
 * and passes it to the BaseFragment injector, which assigns the fragment's presenter field.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityFragment_MembersInjector implements MembersInjector<AccountSecurityFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public AccountSecurityFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSecurityFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new AccountSecurityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSecurityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
