/*
 * Static helpers that reach resources, the screen width and the AppComponent from any Context. The
 * private constructor throws, so no instance can be made, not even by reflection.
 */
package com.zennolin.mcas.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.zennolin.mcas.base.App;
import com.zennolin.mcas.di.component.AppComponent;

/**
 * Small helpers of the framework.
 */
public final class McaUtils {

    private McaUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static Resources getResources(@NonNull Context context) {
        return context.getResources();
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(@NonNull Context context) {
        return getResources(context).getDisplayMetrics().widthPixels;
    }

    /** The AppComponent of the app, whose Application must implement {@link App}. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        // Going through getApplicationContext lets an activity, a service or the Application
        // itself all lead to the same App. A null application context also fails the check and
        // produces the "The Application" message.
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(
                    (application == null ? "The Application" : application.getClass().getName())
                            + " must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }
}
