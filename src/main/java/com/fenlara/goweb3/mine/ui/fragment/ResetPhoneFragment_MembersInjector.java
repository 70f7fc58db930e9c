/*
 * Supplies a ResetPhoneFragment with a LoginPresenter and a list of PhoneCodeArea entries. The
 * constructor or create stores both providers. Each injectMembers call calls get on each provider.
 * It sets the presenter through BaseFragment_MembersInjector.injectMPresenter first, then sets the
 * list through injectPhoneCodeAreaList.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.login.LoginPresenter;
import com.fenlara.goweb3.login.PhoneCodeArea;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/*重置手机号*/
public final class ResetPhoneFragment_MembersInjector implements MembersInjector<ResetPhoneFragment> {
  /**
   * Unlike the other screens in this package, the presenter type here is LoginPresenter, not
   * MinePresenter.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider;

  public ResetPhoneFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.phoneCodeAreaListProvider = phoneCodeAreaListProvider;
  }

  public static MembersInjector<ResetPhoneFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<PhoneCodeArea>> phoneCodeAreaListProvider) {
    return new ResetPhoneFragment_MembersInjector(mPresenterProvider, phoneCodeAreaListProvider);
  }

  @Override
  public void injectMembers(ResetPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // injectPhoneCodeAreaList is public and static, so it can also be called without an injector
    // instance.
    injectPhoneCodeAreaList(instance, phoneCodeAreaListProvider.get());
  }

  public static void injectPhoneCodeAreaList(ResetPhoneFragment instance,
      ArrayList<PhoneCodeArea> phoneCodeAreaList) {
    // Assigns the field directly, so phoneCodeAreaList cannot be private in ResetPhoneFragment.
    instance.phoneCodeAreaList = phoneCodeAreaList;
  }
}
