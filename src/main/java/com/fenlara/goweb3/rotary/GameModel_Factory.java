/*
 * Builds a GameModel in two steps: it calls the constructor with an IRepositoryManager, then sets
 * the Gson field through GameModel_MembersInjector. The instance methods draw their dependencies
 * from Providers, while the static methods let callers pass ready objects.
 */
package com.fenlara.goweb3.rotary;

import com.google.gson.Gson;
import com.zennolin.mcas.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameModel_Factory implements Factory<GameModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;
   private final Provider<Gson> mGsonProvider;

   public GameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
   }

   /**
    * Each call builds a new GameModel, because provideInstance always calls the constructor.
    */
   @Override
   public GameModel get() {
      return provideInstance(this.repositoryManagerProvider, this.mGsonProvider);
   }

   /**
    * The field is set only after construction because it is written onto the finished object; the
    * repository manager must already be available when the constructor runs.
    */
   public static GameModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
      GameModel model = new GameModel(repositoryManagerProvider.get());
      GameModel_MembersInjector.injectMGson(model, mGsonProvider.get());
      return model;
   }

   public static GameModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
      return new GameModel_Factory(repositoryManagerProvider, mGsonProvider);
   }

   /**
    * This method only calls the constructor and does not set mGson.
    */
   public static GameModel newGameModel(IRepositoryManager repositoryManager) {
      return new GameModel(repositoryManager);
   }
}
