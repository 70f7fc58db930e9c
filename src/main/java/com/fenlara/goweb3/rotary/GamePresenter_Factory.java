/*
 * Builds a GamePresenter in two steps: it calls the constructor with the model and view, then
 * fills seven more fields through the static setters of GamePresenter_MembersInjector. The
 * instance get draws all nine dependencies from the Providers it holds. The static provideInstance
 * takes them as arguments, and create only wraps them in a new factory.
 */
package com.fenlara.goweb3.rotary;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
   /**
    * The first two providers feed the constructor, and the remaining seven feed field injection
    * after construction.
    */
   private final Provider<GameContract.Model> modelProvider;
   private final Provider<GameContract.View> rootViewProvider;
   private final Provider<RxErrorHandler> mErrorHandlerProvider;
   private final Provider<Gson> gsonProvider;
   private final Provider<Application> mApplicationProvider;
   private final Provider<ImageLoader> mImageLoaderProvider;
   /**
    * The list and the adapter have separate providers, so the list injected here and the list the
    * adapter is built over are the same object only if the wired providers return a shared
    * instance.
    */
   private final Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider;
   private final Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider;
   private final Provider<ArrayList<GameRouletteRecodeList>> mRouletteRecodeListProvider;

   public GamePresenter_Factory(Provider<GameContract.Model> modelProvider, Provider<GameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider, Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider, Provider<ArrayList<GameRouletteRecodeList>> mRouletteRecodeListProvider) {
      this.modelProvider = modelProvider;
      this.rootViewProvider = rootViewProvider;
      this.mErrorHandlerProvider = mErrorHandlerProvider;
      this.gsonProvider = gsonProvider;
      this.mApplicationProvider = mApplicationProvider;
      this.mImageLoaderProvider = mImageLoaderProvider;
      this.mRotaryRecodeListProvider = mRotaryRecodeListProvider;
      this.mRotaryRecodeAdapterProvider = mRotaryRecodeAdapterProvider;
      this.mRouletteRecodeListProvider = mRouletteRecodeListProvider;
   }

   /**
    * Builds a new presenter on each call; this factory caches nothing.
    */
   @Override
   public GamePresenter get() {
      return provideInstance(this.modelProvider, this.rootViewProvider, this.mErrorHandlerProvider, this.gsonProvider, this.mApplicationProvider, this.mImageLoaderProvider, this.mRotaryRecodeListProvider, this.mRotaryRecodeAdapterProvider, this.mRouletteRecodeListProvider);
   }

   /**
    * The presenter exists before any setter runs, so the constructor cannot read the injected
    * fields; they are filled only after it returns. Each provider is asked exactly once per
    * presenter, in the order of the calls below. For example, the list setter runs before the
    * adapter setter, and the adapter's own provider may fetch a list again from its source.
    */
   public static GamePresenter provideInstance(Provider<GameContract.Model> modelProvider, Provider<GameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider, Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider, Provider<ArrayList<GameRouletteRecodeList>> mRouletteRecodeListProvider) {
      GamePresenter presenter = new GamePresenter(modelProvider.get(), rootViewProvider.get());
      GamePresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
      GamePresenter_MembersInjector.injectGson(presenter, gsonProvider.get());
      GamePresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
      GamePresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
      // The list given to the presenter comes from its own provider, apart from the one the
      // adapter provider may use.
      GamePresenter_MembersInjector.injectMRotaryRecodeList(presenter, mRotaryRecodeListProvider.get());
      GamePresenter_MembersInjector.injectMRotaryRecodeAdapter(presenter, mRotaryRecodeAdapterProvider.get());
      GamePresenter_MembersInjector.injectMRouletteRecodeList(presenter, mRouletteRecodeListProvider.get());
      // At this point all seven injected fields hold whatever their providers returned, including
      // null if a provider gave null.
      return presenter;
   }

   public static GamePresenter_Factory create(Provider<GameContract.Model> modelProvider, Provider<GameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider, Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider, Provider<ArrayList<GameRouletteRecodeList>> mRouletteRecodeListProvider) {
      return new GamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, gsonProvider, mApplicationProvider, mImageLoaderProvider, mRotaryRecodeListProvider, mRotaryRecodeAdapterProvider, mRouletteRecodeListProvider);
   }

   /**
    * Calls only the constructor, so none of the seven injected fields are set by this path.
    */
   public static GamePresenter newGamePresenter(GameContract.Model model, GameContract.View rootView) {
      return new GamePresenter(model, rootView);
   }
}
