package com.zennolin.mcas.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Work the app runs along with its Application's lifecycle; registered by a ConfigModule and run by
 * AppDelegate.
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
