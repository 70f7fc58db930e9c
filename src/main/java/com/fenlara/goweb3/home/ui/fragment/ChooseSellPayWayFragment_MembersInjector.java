/*
 * Supplies a ChooseSellPayWayFragment with its HomePresenter: injectMembers asks the stored
 * provider for a presenter on every call and passes it to the BaseFragment injector helper, which
 * assigns the presenter field kept by the base fragment. Sharing across calls depends on the
 * provider's binding.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSellPayWayFragment_MembersInjector implements MembersInjector<ChooseSellPayWayFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public ChooseSellPayWayFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseSellPayWayFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new ChooseSellPayWayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseSellPayWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
