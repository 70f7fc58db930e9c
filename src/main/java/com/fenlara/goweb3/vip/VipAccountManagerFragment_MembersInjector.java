/*
 * Dagger members injector for VipAccountManagerFragment. It stores two providers and, on
 * injectMembers, sets the fragment's presenter through the base fragment injector and then its tip
 * dialog.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipAccountManagerFragment_MembersInjector implements MembersInjector<VipAccountManagerFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mQMUITipDialogProvider;

  public VipAccountManagerFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mQMUITipDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQMUITipDialogProvider = mQMUITipDialogProvider;
  }

  public static MembersInjector<VipAccountManagerFragment> create(
      Provider<VipPresenter> mPresenterProvider, Provider<QMUITipDialog> mQMUITipDialogProvider) {
    return new VipAccountManagerFragment_MembersInjector(mPresenterProvider, mQMUITipDialogProvider);
  }

  @Override
  public void injectMembers(VipAccountManagerFragment instance) {
    // Each call asks both providers again, so whether repeated injections share objects depends on
    // the providers passed to create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQMUITipDialog(instance, mQMUITipDialogProvider.get());
  }

  // Writes the field directly, so mQMUITipDialog cannot be private. DaggerVipComponent calls this
  // static method itself.
  public static void injectMQMUITipDialog(VipAccountManagerFragment instance,
      QMUITipDialog mQMUITipDialog) {
    instance.mQMUITipDialog = mQMUITipDialog;
  }
}
