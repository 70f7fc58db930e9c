/*
 * Declares the Dagger component that hands out the app-wide objects; each accessor returns the one
 * instance of its type that this component holds. AppModule and ClientModule supply only static
 * methods, so the Builder takes just the Application and a ready GlobalConfigModule.
 */
package com.zennolin.mcas.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zennolin.mcas.di.module.AppModule;
import com.zennolin.mcas.di.module.ClientModule;
import com.zennolin.mcas.di.module.GlobalConfigModule;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;
import com.zennolin.mcas.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects every screen component depends on; built once by AppDelegate.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        /**
         * Must be passed in because it holds the options the app set and has no public
         * constructor.
         */
        Builder globalConfigModule(GlobalConfigModule globalConfigModule);

        AppComponent build();
    }
}
