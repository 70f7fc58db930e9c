/*
 * Dagger members injector for BaseSupportActivity. It keeps the presenter Provider it was created
 * with. On each injectMembers call it asks that Provider for one presenter and hands it to the
 * BaseActivity injector's static setter.
 */
package com.zennolin.mcas.base;

import com.zennolin.mcas.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSupportActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSupportActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSupportActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportActivity<P> instance) {
    // The presenter is set by BaseActivity_MembersInjector's static method, not by a setter in
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
