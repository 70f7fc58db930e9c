/*
 * Implements Dagger's Factory for the list of QuickTradePaymentFatherEntity. Each get() calls the
 * module's provideQuickTradePaymentWaysList and throws a NullPointerException if it returns null.
 * The payment-ways adapter factory in this package takes its list through a provider of this same
 * type.
 */
package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Calls QuickTradeModule.provideQuickTradePaymentWaysList() on every get(); the component wraps this factory in
 * DoubleCheck.
 */
public final class QuickTradeModule_ProvideQuickTradePaymentWaysListFactory implements Factory<ArrayList<QuickTradePaymentFatherEntity>> {
  private final QuickTradeModule module;

  public QuickTradeModule_ProvideQuickTradePaymentWaysListFactory(QuickTradeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<QuickTradePaymentFatherEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<QuickTradePaymentFatherEntity> provideInstance(QuickTradeModule module) {
    return proxyProvideQuickTradePaymentWaysList(module);
  }

  public static QuickTradeModule_ProvideQuickTradePaymentWaysListFactory create(QuickTradeModule module) {
    return new QuickTradeModule_ProvideQuickTradePaymentWaysListFactory(module);
  }

  public static ArrayList<QuickTradePaymentFatherEntity> proxyProvideQuickTradePaymentWaysList(QuickTradeModule instance) {
    // The null check turns a missing list into an exception with this message at the point of
    // injection.
    return Preconditions.checkNotNull(instance.provideQuickTradePaymentWaysList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
