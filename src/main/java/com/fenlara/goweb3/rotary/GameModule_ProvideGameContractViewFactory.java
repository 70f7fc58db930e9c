/*
 * Gets a GameContract.View from GameModule.provideGameContractView and rejects a null result. The
 * instance, static and create methods all end at the one proxy method.
 */
package com.fenlara.goweb3.rotary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModule_ProvideGameContractViewFactory implements Factory<GameContract.View> {
   private final GameModule module;

   public GameModule_ProvideGameContractViewFactory(GameModule module) {
      this.module = module;
   }

   /**
    * Asks the module again on every call, so whether the same view comes back depends on the
    * module.
    */
   @Override
   public GameContract.View get() {
      return provideInstance(this.module);
   }

   public static GameContract.View provideInstance(GameModule module) {
      return proxyProvideGameContractView(module);
   }

   public static GameModule_ProvideGameContractViewFactory create(GameModule module) {
      return new GameModule_ProvideGameContractViewFactory(module);
   }

   /**
    * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
    * returns null, so callers never receive null.
    */
   public static GameContract.View proxyProvideGameContractView(GameModule instance) {
      return Preconditions.checkNotNull(instance.provideGameContractView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
