/*
 * Supplies an AppSuggestionFragment with its MinePresenter. The provider passed to the constructor
 * or to create is asked for an instance on every injectMembers call. That instance is handed to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSuggestionFragment_MembersInjector implements MembersInjector<AppSuggestionFragment> {
  /**
   * A Provider is kept rather than a presenter, so each injection takes whatever the provider
   * returns at that moment.
   */
  private final Provider<MinePresenter> mPresenterProvider;

  public AppSuggestionFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppSuggestionFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new AppSuggestionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppSuggestionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
