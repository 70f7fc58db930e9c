/*
 * Dagger members injector for VipDetailFragment that sets only its presenter, through the shared
 * base fragment injector.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipDetailFragment_MembersInjector implements MembersInjector<VipDetailFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  public VipDetailFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipDetailFragment> create(
      Provider<VipPresenter> mPresenterProvider) {
    return new VipDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipDetailFragment instance) {
    // Calls get once per injection. The presenter field is assigned by
    // BaseFragment_MembersInjector, not by this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
