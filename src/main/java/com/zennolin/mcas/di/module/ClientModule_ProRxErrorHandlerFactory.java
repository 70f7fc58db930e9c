/*
 * Supplies RxErrorHandler to the component by calling ClientModule.proRxErrorHandler with the
 * Application and the ResponseErrorListener taken from its two providers. The providers are only
 * read in get(), not when the factory is made.
 */
package com.zennolin.mcas.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ClientModule_ProRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErrorListener> listenerProvider;

  public ClientModule_ProRxErrorHandlerFactory(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    // Builds a new handler on every call; the component wraps this factory in DoubleCheck so it
    // runs once.
    return proRxErrorHandler(applicationProvider.get(), listenerProvider.get());
  }

  public static ClientModule_ProRxErrorHandlerFactory create(
      Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    return new ClientModule_ProRxErrorHandlerFactory(applicationProvider, listenerProvider);
  }

  public static RxErrorHandler proRxErrorHandler(Application application,
      ResponseErrorListener listener) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClientModule.proRxErrorHandler(application, listener));
  }
}
