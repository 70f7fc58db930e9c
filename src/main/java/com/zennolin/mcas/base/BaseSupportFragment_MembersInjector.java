/*
 * Dagger members injector for BaseSupportFragment. It keeps the presenter Provider it was created
 * with. On each injectMembers call it asks that Provider for one presenter and hands it to the
 * BaseFragment injector's static setter.
 */
package com.zennolin.mcas.base;

import com.zennolin.mcas.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSupportFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSupportFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSupportFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSupportFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportFragment<P> instance) {
    // The presenter is set by BaseFragment_MembersInjector's static method, not by a setter in
    // this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
