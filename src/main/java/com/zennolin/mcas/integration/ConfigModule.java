package com.zennolin.mcas.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zennolin.mcas.base.delegate.AppLifecycles;
import com.zennolin.mcas.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration of the framework, handed to AppDelegate by the app's Application: the
 * network settings (base URL, GlobalHttpHandler, interceptors, ResponseErrorListener, …) and the
 * AppLifecycles to run with the Application.
 */
public interface ConfigModule {

    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
