/*
 * Fills a QuicklyTradeOrderListFragment with a presenter, the list of order items, an adapter for
 * that list and a loading dialog. Each value comes from its own provider. The constructor and
 * create take the providers in the same order, and injectMembers calls each provider once per
 * injection. The presenter goes through the base fragment injector and the rest through this
 * class's static setters.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter;
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity;
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class QuicklyTradeOrderListFragment_MembersInjector implements MembersInjector<QuicklyTradeOrderListFragment> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  /**
   * The list type here is ArrayList, not List, so the binding has to produce exactly that type.
   */
  private final Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider;

  private final Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider;

  private final Provider<QMUITipDialog> loadingDialogProvider;

  public QuicklyTradeOrderListFragment_MembersInjector(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider,
      Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQuickTradeOrderListProvider = mQuickTradeOrderListProvider;
    this.mQuickTradeOrderAdapterProvider = mQuickTradeOrderAdapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<QuicklyTradeOrderListFragment> create(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<ArrayList<QuickTradeOrderItemEntity>> mQuickTradeOrderListProvider,
      Provider<QuickTradeOrderAdapter> mQuickTradeOrderAdapterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    // Argument order has to match the constructor's: presenter, list, adapter, dialog. Swapping
    // two providers of different types would not compile.
    return new QuicklyTradeOrderListFragment_MembersInjector(mPresenterProvider, mQuickTradeOrderListProvider, mQuickTradeOrderAdapterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(QuicklyTradeOrderListFragment instance) {
    // The dialog comes last here, unlike the market list injector, so the list and adapter are set
    // before the dialog.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQuickTradeOrderList(instance, mQuickTradeOrderListProvider.get());
    injectMQuickTradeOrderAdapter(instance, mQuickTradeOrderAdapterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * The fragment keeps this exact list object, so changes made through the field are visible to
   * anything else holding the same list.
   */
  public static void injectMQuickTradeOrderList(QuicklyTradeOrderListFragment instance,
      ArrayList<QuickTradeOrderItemEntity> mQuickTradeOrderList) {
    instance.mQuickTradeOrderList = mQuickTradeOrderList;
  }

  /**
   * Assigns the adapter without linking it to the list injected just before.
   */
  public static void injectMQuickTradeOrderAdapter(QuicklyTradeOrderListFragment instance,
      QuickTradeOrderAdapter mQuickTradeOrderAdapter) {
    instance.mQuickTradeOrderAdapter = mQuickTradeOrderAdapter;
  }

  /**
   * Static setter, usable without an injector instance; it writes the fragment's field directly.
   */
  public static void injectLoadingDialog(QuicklyTradeOrderListFragment instance,
      QMUITipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
