/*
 * Sets the presenter on a ChooseLoginWayFragment by taking a LoginPresenter from the provider each
 * time injectMembers runs. The value goes through the base fragment injector, so the field it
 * fills belongs to the base class.
 */
package com.fenlara.goweb3.login;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLoginWayFragment_MembersInjector implements MembersInjector<ChooseLoginWayFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ChooseLoginWayFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseLoginWayFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new ChooseLoginWayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseLoginWayFragment instance) {
    // A fresh get() on every injection means whether two fragments share one presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
