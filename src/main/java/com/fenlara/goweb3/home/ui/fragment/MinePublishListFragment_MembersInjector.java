/*
 * Sets only the presenter of a MinePublishListFragment: each injectMembers call takes one
 * MinePresenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePublishListFragment_MembersInjector implements MembersInjector<MinePublishListFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MinePublishListFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<MinePublishListFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MinePublishListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MinePublishListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
