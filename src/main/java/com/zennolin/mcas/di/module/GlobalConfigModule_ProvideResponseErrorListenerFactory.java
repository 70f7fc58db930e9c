/*
 * Dagger factory for the ResponseErrorListener that GlobalConfigModule supplies. The factory keeps
 * the module it was created with and asks that module again on each get(), so any reuse of one
 * listener is left to whatever holds this factory.
 */
package com.zennolin.mcas.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideResponseErrorListenerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    return provideResponseErrorListener(module);
  }

  public static GlobalConfigModule_ProvideResponseErrorListenerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideResponseErrorListenerFactory(module);
  }

  public static ResponseErrorListener provideResponseErrorListener(GlobalConfigModule instance) {
    // Throws NullPointerException when the module's method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseErrorListener());
  }
}
