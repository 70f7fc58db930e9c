/*
 * Supplies a FindPasswordFragment with its LoginPresenter. The stored provider is asked for an
 * instance on each injectMembers call, and that instance is passed to
 * BaseFragment_MembersInjector.injectMPresenter. Construction goes through the constructor or the
 * static create factory.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.login.LoginPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordFragment_MembersInjector implements MembersInjector<FindPasswordFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public FindPasswordFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPasswordFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new FindPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
