/*
 * Fills a MerchantOrderListChildFragment with a MinePresenter, a list of order results and an
 * order adapter from three Dagger providers. create wraps the providers, and injectMembers reads
 * each once and stores the values on the fragment in the order presenter, list, adapter. The list
 * and the adapter are independent values here, because this injector does not pass the list to the
 * adapter.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.adapter.MineOrderAdapter;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MerchantOrderListChildFragment_MembersInjector implements MembersInjector<MerchantOrderListChildFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<ArrayList<MineOrderResult>> orderListProvider;

  private final Provider<MineOrderAdapter> orderAdapterProvider;

  public MerchantOrderListChildFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderListProvider = orderListProvider;
    this.orderAdapterProvider = orderAdapterProvider;
  }

  public static MembersInjector<MerchantOrderListChildFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider,
      Provider<MineOrderAdapter> orderAdapterProvider) {
    return new MerchantOrderListChildFragment_MembersInjector(mPresenterProvider, orderListProvider, orderAdapterProvider);
  }

  @Override
  public void injectMembers(MerchantOrderListChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call reads the provider again, so injecting the same fragment twice replaces orderList
    // with whatever the provider returns at that time.
    injectOrderList(instance, orderListProvider.get());
    injectOrderAdapter(instance, orderAdapterProvider.get());
  }

  public static void injectOrderList(MerchantOrderListChildFragment instance,
      ArrayList<MineOrderResult> orderList) {
    instance.orderList = orderList;
  }

  public static void injectOrderAdapter(MerchantOrderListChildFragment instance,
      MineOrderAdapter orderAdapter) {
    // orderAdapter is assigned directly, so it must be a non-private field reachable from this
    // package.
    instance.orderAdapter = orderAdapter;
  }
}
