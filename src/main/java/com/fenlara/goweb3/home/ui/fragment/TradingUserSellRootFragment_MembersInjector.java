/*
 * Supplies a TradingUserSellRootFragment with three dependencies: the HomePresenter set through
 * the base-fragment injector and two lists, one of MineOrderResult and one of MinePublishResult.
 * injectMembers reads each Provider once per call and writes the values in a fixed order,
 * presenter first, then the order list, then the publish list; the static setters can also be
 * called on their own to set a single field.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.entity.MinePublishResult;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TradingUserSellRootFragment_MembersInjector implements MembersInjector<TradingUserSellRootFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ArrayList<MineOrderResult>> orderListProvider;

  private final Provider<ArrayList<MinePublishResult>> publishListProvider;

  public TradingUserSellRootFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<ArrayList<MinePublishResult>> publishListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderListProvider = orderListProvider;
    this.publishListProvider = publishListProvider;
  }

  public static MembersInjector<TradingUserSellRootFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<ArrayList<MinePublishResult>> publishListProvider) {
    return new TradingUserSellRootFragment_MembersInjector(mPresenterProvider, orderListProvider, publishListProvider);
  }

  @Override
  public void injectMembers(TradingUserSellRootFragment instance) {
    // Each get happens per injection, so injecting the same fragment twice replaces all three
    // fields with whatever the providers return then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectOrderList(instance, orderListProvider.get());
    injectPublishList(instance, publishListProvider.get());
  }

  public static void injectOrderList(TradingUserSellRootFragment instance,
      ArrayList<MineOrderResult> orderList) {
    // Assigns the field directly, so orderList must stay visible to this package rather than
    // private.
    instance.orderList = orderList;
  }

  public static void injectPublishList(TradingUserSellRootFragment instance,
      ArrayList<MinePublishResult> publishList) {
    instance.publishList = publishList;
  }
}
