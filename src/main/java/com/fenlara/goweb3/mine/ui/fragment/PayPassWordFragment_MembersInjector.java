/*
 * Sets the presenter of a PayPassWordFragment. One Provider of MinePresenter is stored, and
 * injectMembers passes a value from it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPassWordFragment_MembersInjector implements MembersInjector<PayPassWordFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public PayPassWordFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayPassWordFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new PayPassWordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayPassWordFragment instance) {
    // get() runs per injection, so repeated calls can hand the fragment a different presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
