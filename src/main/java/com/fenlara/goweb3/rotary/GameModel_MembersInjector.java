/*
 * Sets the Gson field of a GameModel that already exists; the static setter is also the one
 * GameModel_Factory calls.
 */
package com.fenlara.goweb3.rotary;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameModel_MembersInjector implements MembersInjector<GameModel> {
   private final Provider<Gson> mGsonProvider;

   public GameModel_MembersInjector(Provider<Gson> mGsonProvider) {
      this.mGsonProvider = mGsonProvider;
   }

   public static MembersInjector<GameModel> create(Provider<Gson> mGsonProvider) {
      return new GameModel_MembersInjector(mGsonProvider);
   }

   /**
    * Fetches a Gson from the provider on each call, then writes it to the instance.
    */
   @Override
   public void injectMembers(GameModel instance) {
      injectMGson(instance, this.mGsonProvider.get());
   }

   /**
    * Writes the field directly, so mGson must be visible within this package.
    */
   public static void injectMGson(GameModel instance, Gson mGson) {
      instance.mGson = mGson;
   }
}
