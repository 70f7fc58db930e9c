/*
 * Spreads one Application's lifecycle over a set of ConfigModules and the AppLifecycles they
 * register, and owns the app's AppComponent. The AppLifecycles are gathered once in the
 * constructor, so attachBaseContext can reach them before any component exists. onCreate must run
 * before getAppComponent, which throws until then and again after onTerminate clears the
 * component.
 */
package com.zennolin.mcas.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zennolin.mcas.base.App;
import com.zennolin.mcas.di.component.AppComponent;
import com.zennolin.mcas.di.component.DaggerAppComponent;
import com.zennolin.mcas.di.module.GlobalConfigModule;
import com.zennolin.mcas.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app's Application runs: it creates one AppDelegate with its ConfigModules in
 * attachBaseContext, then calls attachBaseContext, onCreate and onTerminate from its own, and answers
 * App.getAppComponent() with getAppComponent(). onCreate builds the AppComponent from the modules'
 * options, lets AppManager follow the activities and runs the modules' AppLifecycles.
 */
public class AppDelegate implements App, AppLifecycles {
    /**
     * A copy, so later changes to the caller's list don't change which modules onCreate asks for
     * options.
     */
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private Application mApplication;
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context, @NonNull List<ConfigModule> modules) {
        this.mModules = new ArrayList<>(modules);
        for (ConfigModule module : mModules) {
            // Each module may add any number of AppLifecycles; their order in the list is the
            // order in which every later call reaches them.
            module.injectAppLifecycle(context, mAppLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        // All modules write into this one builder in list order, so a later module's base URL,
        // handler, listener or OkHttp configuration replaces an earlier one's, while interceptors
        // add up.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        // The base URL isn't checked here; a missing one only throws when Retrofit is first built.
        mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .globalConfigModule(builder.build())
                .build();
        application.registerActivityLifecycleCallbacks(mAppComponent.appManager());
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // Guards an onTerminate that comes without onCreate, when the component is still null.
        if (mAppComponent != null) {
            application.unregisterActivityLifecycleCallbacks(mAppComponent.appManager());
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        mAppComponent = null;
        mApplication = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is null: call AppDelegate.onCreate from Application.onCreate first");
        }
        return mAppComponent;
    }
}
