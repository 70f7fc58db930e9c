/*
 * Fills a QuicklyTradeMerchantMarketFragment with a presenter and a loading dialog. create builds
 * the injector from two providers. injectMembers takes one value from each, sets the presenter
 * through the base fragment injector and then sets the fragment's dialog field.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuicklyTradeMerchantMarketFragment_MembersInjector implements MembersInjector<QuicklyTradeMerchantMarketFragment> {
  private final Provider<QuickTradePresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> loadingDialogProvider;

  public QuicklyTradeMerchantMarketFragment_MembersInjector(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<QuicklyTradeMerchantMarketFragment> create(
      Provider<QuickTradePresenter> mPresenterProvider,
      Provider<QMUITipDialog> loadingDialogProvider) {
    return new QuicklyTradeMerchantMarketFragment_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(QuicklyTradeMerchantMarketFragment instance) {
    // The presenter goes first, so it is already set when the dialog is assigned. Each provider is
    // called once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * A static, direct field write, callable without an injector instance. The target field must
   * stay non-private for this assignment to compile.
   */
  public static void injectLoadingDialog(QuicklyTradeMerchantMarketFragment instance,
      QMUITipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
