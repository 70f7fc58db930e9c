/*
 * Gives a SplashFragment its presenter through BaseFragment_MembersInjector.injectMPresenter. The
 * presenter here is a MinePresenter, unlike the register, phone code area and scan code injectors,
 * which use LoginPresenter.
 */
package com.fenlara.goweb3.login;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public SplashFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new SplashFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // A new value is requested from the provider each time injectMembers runs, replacing any
    // presenter set earlier.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
