/*
 * Dagger members injector for VipCenterFragment whose only job is to set the fragment's presenter
 * from the stored provider.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipCenterFragment_MembersInjector implements MembersInjector<VipCenterFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  public VipCenterFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipCenterFragment> create(
      Provider<VipPresenter> mPresenterProvider) {
    return new VipCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipCenterFragment instance) {
    // Delegates to the base fragment injector and calls get on each injection, so whether
    // presenters are shared depends on the provider given to create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
