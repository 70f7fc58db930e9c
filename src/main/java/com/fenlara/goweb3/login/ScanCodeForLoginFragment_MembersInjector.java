/*
 * Gives a ScanCodeForLoginFragment its LoginPresenter by delegating the assignment to
 * BaseFragment_MembersInjector.injectMPresenter. Unlike the register and phone code area
 * injectors, it injects no list.
 */
package com.fenlara.goweb3.login;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ScanCodeForLoginFragment_MembersInjector implements MembersInjector<ScanCodeForLoginFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ScanCodeForLoginFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeForLoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new ScanCodeForLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeForLoginFragment instance) {
    // The provider is queried on each injectMembers call, so injecting again replaces the
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
