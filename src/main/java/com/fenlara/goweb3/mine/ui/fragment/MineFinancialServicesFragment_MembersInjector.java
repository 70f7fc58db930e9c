/*
 * Sets the presenter of a MineFinancialServicesFragment. The injector keeps one Provider of
 * MinePresenter, and injectMembers hands one value from it to the shared
 * BaseFragment_MembersInjector helper, which is the only field this fragment receives.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFinancialServicesFragment_MembersInjector implements MembersInjector<MineFinancialServicesFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFinancialServicesFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFinancialServicesFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineFinancialServicesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFinancialServicesFragment instance) {
    // The provider is queried once per injectMembers call, so injecting the same fragment twice
    // replaces its presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
