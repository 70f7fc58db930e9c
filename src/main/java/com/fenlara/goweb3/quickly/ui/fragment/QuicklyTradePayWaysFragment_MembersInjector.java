/*
 * Fills a QuicklyTradePayWaysFragment with a presenter, a list of payment-way parent entities, the
 * adapter that shows payment ways and a loading dialog. Each value has its own provider, taken in
 * the same order by the constructor and by create. injectMembers reads each provider once and sets
 * the presenter through the base fragment injector, then the other three fields directly.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter;
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity;
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class QuicklyTradePayWaysFragment_MembersInjector implements MembersInjector<QuicklyTradePayWaysFragment> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  /**
   * Holds QuickTradePaymentFatherEntity items. The element type is fixed by the field it fills, so
   * a binding of a different list type will not match.
   */
  private final Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider;

  private final Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider;

  private final Provider<QMUITipDialog> loadingDialogProvider;

  public QuicklyTradePayWaysFragment_MembersInjector(Provider<QuickTradePresenter> mPresenterProvider,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider,
      Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPaymentWaysListProvider = mPaymentWaysListProvider;
    this.mQuickTradePaymentWaysAdapterProvider = mQuickTradePaymentWaysAdapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<QuicklyTradePayWaysFragment> create(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> mPaymentWaysListProvider,
      Provider<QuickTradePaymentWaysAdapter> mQuickTradePaymentWaysAdapterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    // Arguments follow the constructor order: presenter, list, adapter, dialog.
    return new QuicklyTradePayWaysFragment_MembersInjector(mPresenterProvider, mPaymentWaysListProvider, mQuickTradePaymentWaysAdapterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(QuicklyTradePayWaysFragment instance) {
    // The presenter is set on the base class before the fragment's own fields. If one provider
    // throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPaymentWaysList(instance, mPaymentWaysListProvider.get());
    injectMQuickTradePaymentWaysAdapter(instance, mQuickTradePaymentWaysAdapterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Keeps the given list itself on the fragment. If the provider gives a fresh list on each call,
   * each injection starts the fragment with a new list.
   */
  public static void injectMPaymentWaysList(QuicklyTradePayWaysFragment instance,
      ArrayList<QuickTradePaymentFatherEntity> mPaymentWaysList) {
    instance.mPaymentWaysList = mPaymentWaysList;
  }

  /**
   * Sets only the adapter field. Any link between this adapter and the list above has to be made
   * elsewhere.
   */
  public static void injectMQuickTradePaymentWaysAdapter(QuicklyTradePayWaysFragment instance,
      QuickTradePaymentWaysAdapter mQuickTradePaymentWaysAdapter) {
    instance.mQuickTradePaymentWaysAdapter = mQuickTradePaymentWaysAdapter;
  }

  /**
   * Static so the dialog can be assigned to an existing fragment without an injector instance.
   */
  public static void injectLoadingDialog(QuicklyTradePayWaysFragment instance,
      QMUITipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
