/*
 * Injects SettingFragment by taking a MinePresenter from the provider passed to create or the
 * constructor and giving it to injectMPresenter from the base fragment injector.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public SettingFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The provider is queried only here, at injection time, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
