/*
 * Supplies the QMUITipDialog that GameModule.provideQMUITipDialog returns, and throws if the
 * module returns null. All entry points lead to the one proxy method.
 */
package com.fenlara.goweb3.rotary;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModule_ProvideQMUITipDialogFactory implements Factory<QMUITipDialog> {
   private final GameModule module;

   public GameModule_ProvideQMUITipDialogFactory(GameModule module) {
      this.module = module;
   }

   /**
    * Asks the module for a dialog on every call; any reuse of one dialog happens inside the
    * module.
    */
   @Override
   public QMUITipDialog get() {
      return provideInstance(this.module);
   }

   public static QMUITipDialog provideInstance(GameModule module) {
      return proxyProvideQMUITipDialog(module);
   }

   public static GameModule_ProvideQMUITipDialogFactory create(GameModule module) {
      return new GameModule_ProvideQMUITipDialogFactory(module);
   }

   /**
    * checkNotNull turns a null dialog from the module into a NullPointerException carrying the
    * message shown.
    */
   public static QMUITipDialog proxyProvideQMUITipDialog(GameModule instance) {
      return Preconditions.checkNotNull(instance.provideQMUITipDialog(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
