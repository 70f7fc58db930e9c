package com.zennolin.mcas.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app-wide objects of the AppComponent that are not about the network.
 */
@Module
public abstract class AppModule {

    /** The Gson of the Retrofit converter and of the app; null fields are left out of JSON. */
    @Singleton
    @Provides
    static Gson provideGson() {
        return new GsonBuilder().create();
    }
}
