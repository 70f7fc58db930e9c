/*
 * Supplies the ArrayList of RotaryRecodeListResult that GameModule.provideRotaryRecodeListResult
 * returns, and throws if it is null. This list type is what both the adapter factory and the
 * presenter factory ask their providers for.
 */
package com.fenlara.goweb3.rotary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class GameModule_ProvideRotaryRecodeListResultFactory implements Factory<ArrayList<RotaryRecodeListResult>> {
   private final GameModule module;

   public GameModule_ProvideRotaryRecodeListResultFactory(GameModule module) {
      this.module = module;
   }

   /**
    * Calls the module on every request, so the list is shared only if the module returns the same
    * object each time.
    */
   @Override
   public ArrayList<RotaryRecodeListResult> get() {
      return provideInstance(this.module);
   }

   public static ArrayList<RotaryRecodeListResult> provideInstance(GameModule module) {
      return proxyProvideRotaryRecodeListResult(module);
   }

   public static GameModule_ProvideRotaryRecodeListResultFactory create(GameModule module) {
      return new GameModule_ProvideRotaryRecodeListResultFactory(module);
   }

   /**
    * checkNotNull turns a null list into a NullPointerException with the message shown; an empty
    * list is allowed.
    */
   public static ArrayList<RotaryRecodeListResult> proxyProvideRotaryRecodeListResult(GameModule instance) {
      return Preconditions.checkNotNull(instance.provideRotaryRecodeListResult(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
