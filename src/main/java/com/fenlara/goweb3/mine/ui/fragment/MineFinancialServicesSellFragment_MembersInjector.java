/*
 * Gives a MineFinancialServicesSellFragment its MinePresenter. create or the constructor stores a
 * Provider, and injectMembers delegates the actual field write to
 * BaseFragment_MembersInjector.injectMPresenter with one value taken from that provider.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFinancialServicesSellFragment_MembersInjector implements MembersInjector<MineFinancialServicesSellFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFinancialServicesSellFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFinancialServicesSellFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineFinancialServicesSellFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFinancialServicesSellFragment instance) {
    // No fields of its own are set here, only the presenter declared on the base fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
