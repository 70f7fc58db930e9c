/*
 * Fills the injected fields of a MineOrderListChildFragment from three Provider objects fixed at
 * construction. injectMembers first passes the MinePresenter to
 * BaseFragment_MembersInjector.injectMPresenter, then sets orderList and orderAdapter through the
 * two static helpers. It calls get() on each provider once per injection. The static helpers can
 * also be called on their own to set one field without touching the other providers.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.adapter.MineOrderAdapter;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineOrderListChildFragment_MembersInjector implements MembersInjector<MineOrderListChildFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<ArrayList<MineOrderResult>> orderListProvider;

  private final Provider<MineOrderAdapter> orderAdapterProvider;

  public MineOrderListChildFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderListProvider = orderListProvider;
    this.orderAdapterProvider = orderAdapterProvider;
  }

  public static MembersInjector<MineOrderListChildFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider) {
    return new MineOrderListChildFragment_MembersInjector(mPresenterProvider, orderListProvider, orderAdapterProvider);
  }

  @Override
  public void injectMembers(MineOrderListChildFragment instance) {
    // The presenter is handed to the base fragment's injector, which owns mPresenter, so it is set
    // before the list and adapter fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectOrderList(instance, orderListProvider.get());
    injectOrderAdapter(instance, orderAdapterProvider.get());
  }

  public static void injectOrderList(MineOrderListChildFragment instance,
      ArrayList<MineOrderResult> orderList) {
    // This is plain field assignment, so the fragment holds exactly the list instance its provider
    // returned; any sharing of that list follows from how the provider is bound.
    instance.orderList = orderList;
  }

  public static void injectOrderAdapter(MineOrderListChildFragment instance,
      MineOrderAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }
}
