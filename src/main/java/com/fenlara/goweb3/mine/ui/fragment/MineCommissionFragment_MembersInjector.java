/*
 * Supplies a MineCommissionFragment with its MinePresenter. The provider given to the constructor
 * or to create is asked for a presenter each time injectMembers runs. The result is passed to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCommissionFragment_MembersInjector implements MembersInjector<MineCommissionFragment> {
  /**
   * A Provider is held instead of an instance, so every injection draws a fresh value from it.
   */
  private final Provider<MinePresenter> mPresenterProvider;

  public MineCommissionFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCommissionFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineCommissionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCommissionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
