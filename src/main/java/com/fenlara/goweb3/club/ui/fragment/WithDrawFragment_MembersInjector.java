/*
 * Sets the ClubPresenter on a WithDrawFragment. The provider is captured by create or the
 * constructor, and every injectMembers call fetches a fresh value from it and hands it to the base
 * fragment's helper.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawFragment_MembersInjector
    implements MembersInjector<WithDrawFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  public WithDrawFragment_MembersInjector(Provider<ClubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawFragment> create(
      Provider<ClubPresenter> mPresenterProvider) {
    return new WithDrawFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
