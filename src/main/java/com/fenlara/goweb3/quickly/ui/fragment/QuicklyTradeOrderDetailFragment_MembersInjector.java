/*
 * Fills a QuicklyTradeOrderDetailFragment with a presenter and a loading dialog. create wraps two
 * providers, and injectMembers takes one value from each per call. The presenter is set through
 * the base fragment injector, and the dialog is written straight into the fragment's field.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuicklyTradeOrderDetailFragment_MembersInjector implements MembersInjector<QuicklyTradeOrderDetailFragment> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> loadingDialogProvider;

  public QuicklyTradeOrderDetailFragment_MembersInjector(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<QuicklyTradeOrderDetailFragment> create(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    return new QuicklyTradeOrderDetailFragment_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(QuicklyTradeOrderDetailFragment instance) {
    // Base-class presenter first, then the fragment's own field. A provider that throws stops
    // injection before the dialog is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Writes straight into the field, so that field must be reachable from this package.
   */
  public static void injectLoadingDialog(QuicklyTradeOrderDetailFragment instance,
      QMUITipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
