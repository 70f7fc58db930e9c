/*
 * Injects a RegisterFragment with its LoginPresenter via
 * BaseFragment_MembersInjector.injectMPresenter and writes a phone code area list directly into
 * its field. It follows the same two-step order as PhoneCodeAreaFragment_MembersInjector.
 */
package com.fenlara.goweb3.login;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider;

  public RegisterFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.phoneCodeAreaListProvider = phoneCodeAreaListProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    return new RegisterFragment_MembersInjector(mPresenterProvider, phoneCodeAreaListProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // The presenter is set first, then the list. Each injectMembers call asks both providers again
    // and overwrites the previous values.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPhoneCodeAreaList(instance, phoneCodeAreaListProvider.get());
  }

  public static void injectPhoneCodeAreaList(RegisterFragment instance,
      ArrayList<PhoneCodeArea> phoneCodeAreaList) {
    // Writes the provider's list reference directly into the field, with no copy and no null
    // check.
    instance.phoneCodeAreaList = phoneCodeAreaList;
  }
}
