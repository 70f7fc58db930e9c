/*
 * Hands a MineOTCCommissionFragment its MinePresenter. A Provider is captured at construction, and
 * injectMembers passes one presenter from it to BaseFragment_MembersInjector, which owns the field
 * write.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOTCCommissionFragment_MembersInjector implements MembersInjector<MineOTCCommissionFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineOTCCommissionFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineOTCCommissionFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineOTCCommissionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineOTCCommissionFragment instance) {
    // The presenter is the only dependency here, so the base class helper is the whole injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
