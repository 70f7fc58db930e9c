/*
 * Fills the seven non-constructor fields of a GamePresenter that already exists. injectMembers
 * uses the providers stored here, while the static setters take ready values;
 * GamePresenter_Factory calls those same setters right after construction, so both paths write the
 * fields in the same way.
 */
package com.fenlara.goweb3.rotary;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GamePresenter_MembersInjector implements MembersInjector<GamePresenter> {
   /**
    * These seven providers match, in type and order, the last seven held by GamePresenter_Factory;
    * the model and view are left out because only the constructor takes them.
    */
   private final Provider<RxErrorHandler> mErrorHandlerProvider;
   private final Provider<Gson> gsonProvider;
   private final Provider<Application> mApplicationProvider;
   private final Provider<ImageLoader> mImageLoaderProvider;
   private final Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider;
   private final Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider;
   private final Provider<ArrayList<GameRouletteRecodeList>> mRouletteRecodeListProvider;

   /**
    * Only stores the providers; no dependency is fetched until injectMembers runs.
    */
   public GamePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider, Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider, Provider<ArrayList<GameRouletteRecodeList>> mRouletteRecodeListProvider) {
      this.mErrorHandlerProvider = mErrorHandlerProvider;
      this.gsonProvider = gsonProvider;
      this.mApplicationProvider = mApplicationProvider;
      this.mImageLoaderProvider = mImageLoaderProvider;
      this.mRotaryRecodeListProvider = mRotaryRecodeListProvider;
      this.mRotaryRecodeAdapterProvider = mRotaryRecodeAdapterProvider;
      this.mRouletteRecodeListProvider = mRouletteRecodeListProvider;
   }

   public static MembersInjector<GamePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider, Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider, Provider<ArrayList<GameRouletteRecodeList>> mRouletteRecodeListProvider) {
      return new GamePresenter_MembersInjector(mErrorHandlerProvider, gsonProvider, mApplicationProvider, mImageLoaderProvider, mRotaryRecodeListProvider, mRotaryRecodeAdapterProvider, mRouletteRecodeListProvider);
   }

   /**
    * Fetches each dependency from its provider on every call, so injecting one presenter twice may
    * replace the fields with fresh objects. The order is error handler, Gson, Application, image
    * loader, record list, adapter, then roulette list, the same order GamePresenter_Factory uses.
    */
   @Override
   public void injectMembers(GamePresenter instance) {
      injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
      injectGson(instance, this.gsonProvider.get());
      injectMApplication(instance, this.mApplicationProvider.get());
      injectMImageLoader(instance, this.mImageLoaderProvider.get());
      injectMRotaryRecodeList(instance, this.mRotaryRecodeListProvider.get());
      injectMRotaryRecodeAdapter(instance, this.mRotaryRecodeAdapterProvider.get());
      injectMRouletteRecodeList(instance, this.mRouletteRecodeListProvider.get());
   }

   /**
    * Each static setter writes straight to a field of the presenter, so those fields must be
    * visible within this package.
    */
   public static void injectMErrorHandler(GamePresenter instance, RxErrorHandler mErrorHandler) {
      instance.mErrorHandler = mErrorHandler;
   }

   public static void injectGson(GamePresenter instance, Gson gson) {
      instance.gson = gson;
   }

   public static void injectMApplication(GamePresenter instance, Application mApplication) {
      instance.mApplication = mApplication;
   }

   public static void injectMImageLoader(GamePresenter instance, ImageLoader mImageLoader) {
      instance.mImageLoader = mImageLoader;
   }

   /**
    * Stores the list reference as given, without copying it.
    */
   public static void injectMRotaryRecodeList(GamePresenter instance, ArrayList<RotaryRecodeListResult> mRotaryRecodeList) {
      instance.mRotaryRecodeList = mRotaryRecodeList;
   }

   /**
    * The adapter is stored as given; this setter does not link it to the list set in
    * injectMRotaryRecodeList.
    */
   public static void injectMRotaryRecodeAdapter(GamePresenter instance, RotaryRecodeListAdapter mRotaryRecodeAdapter) {
      instance.mRotaryRecodeAdapter = mRotaryRecodeAdapter;
   }

   /**
    * Last field written by injectMembers; it stores the value as given.
    */
   public static void injectMRouletteRecodeList(GamePresenter instance, ArrayList<GameRouletteRecodeList> mRouletteRecodeList) {
      instance.mRouletteRecodeList = mRouletteRecodeList;
   }
}
