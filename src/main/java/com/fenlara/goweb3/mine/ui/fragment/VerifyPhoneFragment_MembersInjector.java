/*
 * Injects VerifyPhoneFragment with a LoginPresenter rather than a MinePresenter, taken from the
 * stored provider and passed on through the base fragment injector's injectMPresenter.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.login.LoginPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneFragment_MembersInjector implements MembersInjector<VerifyPhoneFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public VerifyPhoneFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPhoneFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new VerifyPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneFragment instance) {
    // The provider is read on every call, so each injection may receive its own presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
