/*
 * A Dagger members injector for MainActivity. It holds two providers, and on injectMembers it
 * fills the presenter field declared in the base activity and the activity's list of app
 * notification entities. The static create and inject methods let generated components build the
 * injector or set a single field without an instance.
 */
package com.fenlara.goweb3.base.ui.activity;

import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity;
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ArrayList<APPNotificationEntity>> appNotificationEntityListProvider;

  public MainActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<APPNotificationEntity>> appNotificationEntityListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appNotificationEntityListProvider = appNotificationEntityListProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<APPNotificationEntity>> appNotificationEntityListProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, appNotificationEntityListProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter goes in first through the base-class injector, then the list. Each call asks
    // its provider for a value anew, so whether instances are shared depends on how the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppNotificationEntityList(instance, appNotificationEntityListProvider.get());
  }

  public static void injectAppNotificationEntityList(MainActivity instance,
      ArrayList<APPNotificationEntity> appNotificationEntityList) {
    // This writes the field directly, so appNotificationEntityList must stay non-private and
    // reachable from this package.
    instance.appNotificationEntityList = appNotificationEntityList;
  }
}
