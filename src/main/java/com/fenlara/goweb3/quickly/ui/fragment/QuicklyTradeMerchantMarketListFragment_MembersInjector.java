/*
 * Fills a QuicklyTradeMerchantMarketListFragment with four dependencies: a presenter, a loading
 * dialog, the list of merchant market entries and the list adapter. Each comes from its own
 * provider, given in the same order to the constructor and to create. injectMembers calls each
 * provider once and assigns the presenter through the base fragment injector, then the other three
 * fields through this class's static setters.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter;
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity;
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class QuicklyTradeMerchantMarketListFragment_MembersInjector implements MembersInjector<QuicklyTradeMerchantMarketListFragment> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> loadingDialogProvider;

  /**
   * Provides the list object the fragment keeps. Whether it is the same list the adapter shows
   * depends on how these providers are bound.
   */
  private final Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider;

  private final Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider;

  public QuicklyTradeMerchantMarketListFragment_MembersInjector(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider,
      Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.mQuicklyTradeMerchantMarketListProvider = mQuicklyTradeMerchantMarketListProvider;
    this.mQuicklyTradeMerchantMarketListAdapterProvider = mQuicklyTradeMerchantMarketListAdapterProvider;
  }

  public static MembersInjector<QuicklyTradeMerchantMarketListFragment> create(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> mQuicklyTradeMerchantMarketListProvider,
      Provider<QuicklyTradeMerchantMarketListAdapter> mQuicklyTradeMerchantMarketListAdapterProvider) {
    return new QuicklyTradeMerchantMarketListFragment_MembersInjector(mPresenterProvider, loadingDialogProvider, mQuicklyTradeMerchantMarketListProvider, mQuicklyTradeMerchantMarketListAdapterProvider);
  }

  @Override
  public void injectMembers(QuicklyTradeMerchantMarketListFragment instance) {
    // Order here is presenter, dialog, list, adapter. This matches the constructor's parameter
    // order, so the list field is set before the adapter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectMQuicklyTradeMerchantMarketList(instance, mQuicklyTradeMerchantMarketListProvider.get());
    injectMQuicklyTradeMerchantMarketListAdapter(instance, mQuicklyTradeMerchantMarketListAdapterProvider.get());
  }

  /**
   * Static so other code can set the dialog on an existing fragment without building the whole
   * injector.
   */
  public static void injectLoadingDialog(QuicklyTradeMerchantMarketListFragment instance,
      QMUITipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  /**
   * Stores the given list as is. If the list provider yields a new list on each call, each
   * injection replaces the fragment's list with an empty one.
   */
  public static void injectMQuicklyTradeMerchantMarketList(
      QuicklyTradeMerchantMarketListFragment instance,
      ArrayList<QuicklyTradeMerchantMarketEntity> mQuicklyTradeMerchantMarketList) {
    instance.mQuicklyTradeMerchantMarketList = mQuicklyTradeMerchantMarketList;
  }

  /**
   * Sets the adapter field only; nothing here connects the adapter to the list injected above.
   */
  public static void injectMQuicklyTradeMerchantMarketListAdapter(
      QuicklyTradeMerchantMarketListFragment instance,
      QuicklyTradeMerchantMarketListAdapter mQuicklyTradeMerchantMarketListAdapter) {
    instance.mQuicklyTradeMerchantMarketListAdapter = mQuicklyTradeMerchantMarketListAdapter;
  }
}
