/*
 * Injects a VipFunctionFragment's presenter and QMUI tip dialog, asking each provider for a value
 * on every injectMembers call. The presenter goes through the base fragment's injector, and the
 * dialog goes through the static helper below, which writes the field directly.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFunctionFragment_MembersInjector implements MembersInjector<VipFunctionFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mQMUITipDialogProvider;

  public VipFunctionFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mQMUITipDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQMUITipDialogProvider = mQMUITipDialogProvider;
  }

  public static MembersInjector<VipFunctionFragment> create(
      Provider<VipPresenter> mPresenterProvider, Provider<QMUITipDialog> mQMUITipDialogProvider) {
    return new VipFunctionFragment_MembersInjector(mPresenterProvider, mQMUITipDialogProvider);
  }

  @Override
  public void injectMembers(VipFunctionFragment instance) {
    // The presenter is set first. If its provider throws, the dialog is never injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQMUITipDialog(instance, mQMUITipDialogProvider.get());
  }

  public static void injectMQMUITipDialog(VipFunctionFragment instance,
      QMUITipDialog mQMUITipDialog) {
    instance.mQMUITipDialog = mQMUITipDialog;
  }
}
