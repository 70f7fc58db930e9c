/*
 * Implements Dagger's Factory for QMUITipDialog. Each get() calls the module's
 * provideQMUITipDialog and throws a NullPointerException if it returns null. Nothing is stored
 * between calls, so each get() goes back to the module.
 */
package com.fenlara.goweb3.quickly.mvp.module;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls QuickTradeModule.provideQMUITipDialog() on every get(); the component wraps this factory in
 * DoubleCheck.
 */
public final class QuickTradeModule_ProvideQMUITipDialogFactory implements Factory<QMUITipDialog> {
  private final QuickTradeModule module;

  public QuickTradeModule_ProvideQMUITipDialogFactory(QuickTradeModule module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return provideInstance(module);
  }

  public static QMUITipDialog provideInstance(QuickTradeModule module) {
    return proxyProvideQMUITipDialog(module);
  }

  public static QuickTradeModule_ProvideQMUITipDialogFactory create(QuickTradeModule module) {
    return new QuickTradeModule_ProvideQMUITipDialogFactory(module);
  }

  public static QMUITipDialog proxyProvideQMUITipDialog(QuickTradeModule instance) {
    // The message names the rule broken when the module method returns null.
    return Preconditions.checkNotNull(instance.provideQMUITipDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
