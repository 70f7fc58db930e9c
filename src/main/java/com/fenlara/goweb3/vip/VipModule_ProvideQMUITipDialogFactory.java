/*
 * Supplies a QMUITipDialog by calling VipModule.provideQMUITipDialog on each get(), through
 * provideInstance and the proxy method. This class keeps no dialog of its own, so any sharing
 * depends on the module method or on scoping applied around this factory.
 */
package com.fenlara.goweb3.vip;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipModule_ProvideQMUITipDialogFactory implements Factory<QMUITipDialog> {
  private final VipModule module;

  public VipModule_ProvideQMUITipDialogFactory(VipModule module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return provideInstance(module);
  }

  public static QMUITipDialog provideInstance(VipModule module) {
    return proxyProvideQMUITipDialog(module);
  }

  public static VipModule_ProvideQMUITipDialogFactory create(VipModule module) {
    return new VipModule_ProvideQMUITipDialogFactory(module);
  }

  public static QMUITipDialog proxyProvideQMUITipDialog(VipModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideQMUITipDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
