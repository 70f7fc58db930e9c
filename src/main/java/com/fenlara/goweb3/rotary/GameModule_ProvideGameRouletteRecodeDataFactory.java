/*
 * Supplies the ArrayList of GameRouletteRecodeList that GameModule.provideGameRouletteRecodeData
 * returns, and fails if it is null. GamePresenter_Factory gets the roulette record list it injects
 * through a provider of this type.
 */
package com.fenlara.goweb3.rotary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class GameModule_ProvideGameRouletteRecodeDataFactory implements Factory<ArrayList<GameRouletteRecodeList>> {
   private final GameModule module;

   public GameModule_ProvideGameRouletteRecodeDataFactory(GameModule module) {
      this.module = module;
   }

   /**
    * Calls the module on every request, so the list is shared only if the module hands back the
    * same object.
    */
   @Override
   public ArrayList<GameRouletteRecodeList> get() {
      return provideInstance(this.module);
   }

   public static ArrayList<GameRouletteRecodeList> provideInstance(GameModule module) {
      return proxyProvideGameRouletteRecodeData(module);
   }

   public static GameModule_ProvideGameRouletteRecodeDataFactory create(GameModule module) {
      return new GameModule_ProvideGameRouletteRecodeDataFactory(module);
   }

   /**
    * checkNotNull throws a NullPointerException with the message shown when the module returns
    * null; an empty list passes.
    */
   public static ArrayList<GameRouletteRecodeList> proxyProvideGameRouletteRecodeData(GameModule instance) {
      return Preconditions.checkNotNull(instance.provideGameRouletteRecodeData(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
