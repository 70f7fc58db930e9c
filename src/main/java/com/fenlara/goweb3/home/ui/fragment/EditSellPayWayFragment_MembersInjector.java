/*
 * Supplies an EditSellPayWayFragment with its HomePresenter: injectMembers pulls a presenter from
 * the stored provider each time it runs and passes it to the BaseFragment injector helper, which
 * sets the base fragment's presenter field. Reuse across calls depends on the provider.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSellPayWayFragment_MembersInjector implements MembersInjector<EditSellPayWayFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public EditSellPayWayFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditSellPayWayFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new EditSellPayWayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditSellPayWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
