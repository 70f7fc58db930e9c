/*
 * Injects two fields into a LoginActivity. The LoginPresenter is set through the base activity
 * injector. The list of URL strings is assigned directly to the activity's mNetUrlLines field.
 * Each provider is asked once per injectMembers call.
 */
package com.fenlara.goweb3.login;

import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<ArrayList<String>> mNetUrlLinesProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<String>> mNetUrlLinesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNetUrlLinesProvider = mNetUrlLinesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<ArrayList<String>> mNetUrlLinesProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mNetUrlLinesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter is set before the URL list. A base-class setter that reads mNetUrlLines would
    // therefore still see the old value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNetUrlLines(instance, mNetUrlLinesProvider.get());
  }

  /**
   * Public and static so other code can set the field without building an injector. It assigns
   * whatever list it is given, null included, and performs no copy itself.
   */
  public static void injectMNetUrlLines(LoginActivity instance, ArrayList<String> mNetUrlLines) {
    instance.mNetUrlLines = mNetUrlLines;
  }
}
