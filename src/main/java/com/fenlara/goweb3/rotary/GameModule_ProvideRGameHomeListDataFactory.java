/*
 * Supplies the ArrayList of GameAwardListData that GameModule.provideRGameHomeListData returns,
 * and rejects a null list. Every path ends in the one static proxy.
 */
package com.fenlara.goweb3.rotary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class GameModule_ProvideRGameHomeListDataFactory implements Factory<ArrayList<GameAwardListData>> {
   private final GameModule module;

   public GameModule_ProvideRGameHomeListDataFactory(GameModule module) {
      this.module = module;
   }

   /**
    * Calls the module anew on each request; this factory keeps nothing between calls.
    */
   @Override
   public ArrayList<GameAwardListData> get() {
      return provideInstance(this.module);
   }

   public static ArrayList<GameAwardListData> provideInstance(GameModule module) {
      return proxyProvideRGameHomeListData(module);
   }

   public static GameModule_ProvideRGameHomeListDataFactory create(GameModule module) {
      return new GameModule_ProvideRGameHomeListDataFactory(module);
   }

   /**
    * A null list causes checkNotNull to throw a NullPointerException with the message shown; an
    * empty list is returned as it is.
    */
   public static ArrayList<GameAwardListData> proxyProvideRGameHomeListData(GameModule instance) {
      return Preconditions.checkNotNull(instance.provideRGameHomeListData(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
