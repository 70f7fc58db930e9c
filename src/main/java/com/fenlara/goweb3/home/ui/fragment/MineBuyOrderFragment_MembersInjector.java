/*
 * Gives a MineBuyOrderFragment its HomePresenter and nothing else. create wraps the single
 * provider, and injectMembers fetches one value per call and passes it to the base fragment
 * injector.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBuyOrderFragment_MembersInjector implements MembersInjector<MineBuyOrderFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public MineBuyOrderFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineBuyOrderFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new MineBuyOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineBuyOrderFragment instance) {
    // Injecting the same fragment again reads the provider anew and replaces the earlier
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
