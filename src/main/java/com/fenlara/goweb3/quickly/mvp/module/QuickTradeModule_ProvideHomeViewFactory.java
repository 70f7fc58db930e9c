/*
 * Implements Dagger's Factory for QuickTradeContract.View. Each get() asks the module's
 * provideHomeView for the view and throws a NullPointerException if it returns null. The factory
 * holds only the module and keeps no view of its own.
 */
package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls QuickTradeModule.provideHomeView() on every get(); the component wraps this factory in
 * DoubleCheck.
 */
public final class QuickTradeModule_ProvideHomeViewFactory implements Factory<QuickTradeContract.View> {
  private final QuickTradeModule module;

  public QuickTradeModule_ProvideHomeViewFactory(QuickTradeModule module) {
    this.module = module;
  }

  @Override
  public QuickTradeContract.View get() {
    return provideInstance(module);
  }

  public static QuickTradeContract.View provideInstance(QuickTradeModule module) {
    return proxyProvideHomeView(module);
  }

  public static QuickTradeModule_ProvideHomeViewFactory create(QuickTradeModule module) {
    return new QuickTradeModule_ProvideHomeViewFactory(module);
  }

  public static QuickTradeContract.View proxyProvideHomeView(QuickTradeModule instance) {
    // The null check means a module that returns no view fails here with the given message.
    return Preconditions.checkNotNull(instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
