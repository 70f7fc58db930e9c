/*
 * Fills a QuicklyTradeEditPaymentWaysFragment with a presenter and a loading dialog, each taken
 * from its own provider. injectMembers sets the presenter through the base fragment injector first
 * and then sets the dialog field on the fragment.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuicklyTradeEditPaymentWaysFragment_MembersInjector implements MembersInjector<QuicklyTradeEditPaymentWaysFragment> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> loadingDialogProvider;

  public QuicklyTradeEditPaymentWaysFragment_MembersInjector(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<QuicklyTradeEditPaymentWaysFragment> create(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    return new QuicklyTradeEditPaymentWaysFragment_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  /**
   * Each call asks both providers once, in this order, so the base-class presenter is in place
   * before the fragment's own field.
   */
  @Override
  public void injectMembers(QuicklyTradeEditPaymentWaysFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Public and static so the dialog can be set without an injector instance. It writes the field
   * directly, so that field has to stay visible to this package.
   */
  public static void injectLoadingDialog(QuicklyTradeEditPaymentWaysFragment instance,
      QMUITipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
