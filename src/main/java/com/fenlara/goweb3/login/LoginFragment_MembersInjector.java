/*
 * Injects two fields into a LoginFragment. The LoginPresenter is set through the base fragment
 * injector. The phone code area list is assigned straight to the fragment's phoneCodeAreaList
 * field. Each provider is queried once per injectMembers call, in that order.
 */
package com.fenlara.goweb3.login;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.phoneCodeAreaListProvider = phoneCodeAreaListProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider, phoneCodeAreaListProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The list comes from its own provider. If that provider is unscoped, each injected fragment
    // may receive a different list instance.
    injectPhoneCodeAreaList(instance, phoneCodeAreaListProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It stores the given reference
   * unchanged, so null is passed through as-is.
   */
  public static void injectPhoneCodeAreaList(LoginFragment instance,
      ArrayList<PhoneCodeArea> phoneCodeAreaList) {
    instance.phoneCodeAreaList = phoneCodeAreaList;
  }
}
