/*
 * Sets only the presenter of a ReleaseDescriptionAddFragment: each injectMembers call takes one
 * HomePresenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseDescriptionAddFragment_MembersInjector implements MembersInjector<ReleaseDescriptionAddFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public ReleaseDescriptionAddFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as MembersInjector, so callers
   * depend only on the interface.
   */
  public static MembersInjector<ReleaseDescriptionAddFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new ReleaseDescriptionAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseDescriptionAddFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
