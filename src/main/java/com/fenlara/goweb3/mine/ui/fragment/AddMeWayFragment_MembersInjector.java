/*
 * Dagger members injector for AddMeWayFragment. It stores the MinePresenter provider given to the
 * constructor or create, and injectMembers takes one presenter from it per call and hands it to
 * the BaseFragment injector to set the fragment's presenter field.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMeWayFragment_MembersInjector implements MembersInjector<AddMeWayFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public AddMeWayFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMeWayFragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new AddMeWayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMeWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
