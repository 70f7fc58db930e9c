/*
 * Fills the injected fields of a MinePublishListChildFragment from three providers stored at
 * construction. injectMembers sets the MinePresenter through
 * BaseFragment_MembersInjector.injectMPresenter, then assigns list and publishAdapter through the
 * static helpers. Each provider's get() runs once per injection. The helpers can also set a single
 * field directly.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.adapter.MinePublishAdapter;
import com.fenlara.goweb3.mine.entity.MinePublishResult;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MinePublishListChildFragment_MembersInjector implements MembersInjector<MinePublishListChildFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<ArrayList<MinePublishResult>> listProvider;

  private final Provider<MinePublishAdapter> publishAdapterProvider;

  public MinePublishListChildFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<MinePublishResult>> listProvider,
      Provider<MinePublishAdapter> publishAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
    this.publishAdapterProvider = publishAdapterProvider;
  }

  public static MembersInjector<MinePublishListChildFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<MinePublishResult>> listProvider,
      Provider<MinePublishAdapter> publishAdapterProvider) {
    return new MinePublishListChildFragment_MembersInjector(mPresenterProvider, listProvider, publishAdapterProvider);
  }

  @Override
  public void injectMembers(MinePublishListChildFragment instance) {
    // The presenter goes through the base injector first, which owns mPresenter, and the list and
    // adapter follow.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectList(instance, listProvider.get());
    injectPublishAdapter(instance, publishAdapterProvider.get());
  }

  public static void injectList(MinePublishListChildFragment instance,
      ArrayList<MinePublishResult> list) {
    // Direct assignment: the fragment keeps the very list returned by listProvider, so any other
    // holder of that instance sees the same contents.
    instance.list = list;
  }

  public static void injectPublishAdapter(MinePublishListChildFragment instance,
      MinePublishAdapter publishAdapter) {
    instance.publishAdapter = publishAdapter;
  }
}
