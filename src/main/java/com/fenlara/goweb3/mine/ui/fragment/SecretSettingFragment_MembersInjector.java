/*
 * Hands SecretSettingFragment its MinePresenter: create wraps a provider, and injectMembers takes
 * one presenter from that provider and passes it to the base fragment's injectMPresenter.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretSettingFragment_MembersInjector implements MembersInjector<SecretSettingFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public SecretSettingFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecretSettingFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new SecretSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecretSettingFragment instance) {
    // get is called on every injection, so whether fragments share a presenter depends on the
    // provider given to create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
