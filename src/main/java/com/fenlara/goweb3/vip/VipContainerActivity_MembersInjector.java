/*
 * Dagger members injector for VipContainerActivity. It sets only the activity's presenter, through
 * the base activity injector rather than the fragment one.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipContainerActivity_MembersInjector implements MembersInjector<VipContainerActivity> {
  private final Provider<VipPresenter> mPresenterProvider;

  public VipContainerActivity_MembersInjector(Provider<VipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipContainerActivity> create(
      Provider<VipPresenter> mPresenterProvider) {
    return new VipContainerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipContainerActivity instance) {
    // Fetches the presenter at injection time; if the provider is cached, every call receives the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
