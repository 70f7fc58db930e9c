/*
 * Member injector for MessageMainFragment. It keeps one provider for the Home presenter and one
 * for the order list. injectMembers asks each provider for a value, writes the presenter through
 * the base fragment injector, and then writes the list straight into the fragment's orderList
 * field. The static injectOrderList lets that field be set on its own.
 */
package com.fenlara.goweb3.yxim.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.fenlara.goweb3.mine.entity.MineOrderResult;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MessageMainFragment_MembersInjector implements MembersInjector<MessageMainFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ArrayList<MineOrderResult>> orderListProvider;

  public MessageMainFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderListProvider = orderListProvider;
  }

  public static MembersInjector<MessageMainFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<MineOrderResult>> orderListProvider) {
    return new MessageMainFragment_MembersInjector(mPresenterProvider, orderListProvider);
  }

  @Override
  public void injectMembers(MessageMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectOrderList(instance, orderListProvider.get());
  }

  public static void injectOrderList(MessageMainFragment instance,
      ArrayList<MineOrderResult> orderList) {
    // This is a direct field write, so orderList in MessageMainFragment has to stay visible to
    // this package for this line to compile.
    instance.orderList = orderList;
  }
}
