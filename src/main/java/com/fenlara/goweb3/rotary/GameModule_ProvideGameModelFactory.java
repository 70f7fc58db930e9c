/*
 * Adapts a GameModel into the GameContract.Model the rest of the code asks for, by passing it to
 * GameModule.provideGameModel and rejecting a null result.
 */
package com.fenlara.goweb3.rotary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameModule_ProvideGameModelFactory implements Factory<GameContract.Model> {
   private final GameModule module;
   /**
    * Provider of the concrete model, which the module then turns into the contract type.
    */
   private final Provider<GameModel> modelProvider;

   public GameModule_ProvideGameModelFactory(GameModule module, Provider<GameModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   @Override
   public GameContract.Model get() {
      return provideInstance(this.module, this.modelProvider);
   }

   /**
    * The GameModel is taken from the provider before the module method is called, so building the
    * model happens first on every request.
    */
   public static GameContract.Model provideInstance(GameModule module, Provider<GameModel> modelProvider) {
      return proxyProvideGameModel(module, modelProvider.get());
   }

   public static GameModule_ProvideGameModelFactory create(GameModule module, Provider<GameModel> modelProvider) {
      return new GameModule_ProvideGameModelFactory(module, modelProvider);
   }

   /**
    * A null result from the module makes checkNotNull throw a NullPointerException with the
    * message shown.
    */
   public static GameContract.Model proxyProvideGameModel(GameModule instance, GameModel model) {
      return Preconditions.checkNotNull(instance.provideGameModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
