/*
 * Builds the RotaryRecodeListAdapter by passing a list of RotaryRecodeListResult to
 * GameModule.provideRotaryRecodeAdapter, and rejects a null adapter. The list comes from its own
 * provider, so the adapter depends on whatever that provider is wired to.
 */
package com.fenlara.goweb3.rotary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class GameModule_ProvideRotaryRecodeAdapterFactory implements Factory<RotaryRecodeListAdapter> {
   private final GameModule module;
   /**
    * Source of the list that the adapter is built over.
    */
   private final Provider<ArrayList<RotaryRecodeListResult>> listProvider;

   public GameModule_ProvideRotaryRecodeAdapterFactory(GameModule module, Provider<ArrayList<RotaryRecodeListResult>> listProvider) {
      this.module = module;
      this.listProvider = listProvider;
   }

   @Override
   public RotaryRecodeListAdapter get() {
      return provideInstance(this.module, this.listProvider);
   }

   /**
    * The list is fetched before the module method runs, once for each adapter built.
    */
   public static RotaryRecodeListAdapter provideInstance(GameModule module, Provider<ArrayList<RotaryRecodeListResult>> listProvider) {
      return proxyProvideRotaryRecodeAdapter(module, listProvider.get());
   }

   public static GameModule_ProvideRotaryRecodeAdapterFactory create(GameModule module, Provider<ArrayList<RotaryRecodeListResult>> listProvider) {
      return new GameModule_ProvideRotaryRecodeAdapterFactory(module, listProvider);
   }

   /**
    * The list passed here is handed to the module as it is; a null adapter from the module makes
    * checkNotNull throw a NullPointerException.
    */
   public static RotaryRecodeListAdapter proxyProvideRotaryRecodeAdapter(GameModule instance, ArrayList<RotaryRecodeListResult> list) {
      return Preconditions.checkNotNull(instance.provideRotaryRecodeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
   }
}
