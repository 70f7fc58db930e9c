/*
 * Supplies a ComplaintFragment with its HomePresenter: every injectMembers call takes a value from
 * the stored provider and gives it to the BaseFragment injector helper, which writes the presenter
 * field of the base fragment. Whether instances are shared is decided by the provider's binding.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintFragment_MembersInjector implements MembersInjector<ComplaintFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public ComplaintFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new ComplaintFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
