/*
 * Supplies a MineExchangeChildFragment with its presenter: create wraps a Provider of
 * MinePresenter, and each injectMembers call takes one presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExchangeChildFragment_MembersInjector implements MembersInjector<MineExchangeChildFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineExchangeChildFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineExchangeChildFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineExchangeChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineExchangeChildFragment instance) {
    // A new get() runs on every call, so whether the fragment gets a fresh or shared presenter
    // depends on how the supplied provider behaves.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
