/*
 * Supplies an AddSellPayWayFragment with its HomePresenter: each injectMembers call asks the
 * stored provider for a presenter and hands it to the shared BaseFragment injector helper, which
 * sets the field declared on the base fragment. Whether repeated calls yield the same presenter
 * depends on how the provider is bound.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSellPayWayFragment_MembersInjector implements MembersInjector<AddSellPayWayFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public AddSellPayWayFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSellPayWayFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new AddSellPayWayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSellPayWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
