/*
 * Fills a QuickTradeActivity with its presenter after the activity exists. create wraps the given
 * provider in an injector, and each injectMembers call takes one presenter from that provider and
 * passes it to the base activity injector.
 */
package com.fenlara.goweb3.quickly.ui.activity;

import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickTradeActivity_MembersInjector implements MembersInjector<QuickTradeActivity> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  public QuickTradeActivity_MembersInjector(Provider<QuickTradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickTradeActivity> create(Provider<QuickTradePresenter> mPresenterProvider) {
    return new QuickTradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickTradeActivity instance) {
    // get() runs again on every injection, so whether two activities share one presenter depends
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
