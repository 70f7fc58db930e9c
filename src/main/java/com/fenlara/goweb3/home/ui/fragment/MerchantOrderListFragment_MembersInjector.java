/*
 * Supplies a MerchantOrderListFragment with a HomePresenter only. create stores the provider, and
 * each injectMembers call fetches one value and hands it to the base fragment injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantOrderListFragment_MembersInjector implements MembersInjector<MerchantOrderListFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public MerchantOrderListFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantOrderListFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new MerchantOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantOrderListFragment instance) {
    // No check is made on the fetched value, so a null from the provider reaches the base helper
    // unchanged.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
