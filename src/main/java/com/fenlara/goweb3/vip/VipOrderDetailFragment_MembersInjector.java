/*
 * Injects a VipOrderDetailFragment's presenter and QMUI tip dialog from two providers held since
 * construction. Every injectMembers call requests fresh values from both. The presenter is set
 * through the base fragment's injector, and the dialog through this class's static helper.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipOrderDetailFragment_MembersInjector implements MembersInjector<VipOrderDetailFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mQMUITipDialogProvider;

  public VipOrderDetailFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mQMUITipDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQMUITipDialogProvider = mQMUITipDialogProvider;
  }

  public static MembersInjector<VipOrderDetailFragment> create(
      Provider<VipPresenter> mPresenterProvider, Provider<QMUITipDialog> mQMUITipDialogProvider) {
    return new VipOrderDetailFragment_MembersInjector(mPresenterProvider, mQMUITipDialogProvider);
  }

  @Override
  public void injectMembers(VipOrderDetailFragment instance) {
    // Order matters only on failure: if the presenter provider throws, the dialog field is left
    // unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQMUITipDialog(instance, mQMUITipDialogProvider.get());
  }

  public static void injectMQMUITipDialog(VipOrderDetailFragment instance,
      QMUITipDialog mQMUITipDialog) {
    instance.mQMUITipDialog = mQMUITipDialog;
  }
}
