/*
 * Implements Dagger's Factory for the list of QuickTradeOrderItemEntity. Each get() calls the
 * module's provideQuickTradeOrderList and throws a NullPointerException if it returns null. This
 * factory stores no list; the adapter factory in the same package reads its list through a
 * provider of this type.
 */
package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Calls QuickTradeModule.provideQuickTradeOrderList() on every get(); the component wraps this factory in
 * DoubleCheck.
 */
public final class QuickTradeModule_ProvideQuickTradeOrderListFactory implements Factory<ArrayList<QuickTradeOrderItemEntity>> {
  private final QuickTradeModule module;

  public QuickTradeModule_ProvideQuickTradeOrderListFactory(QuickTradeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<QuickTradeOrderItemEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<QuickTradeOrderItemEntity> provideInstance(QuickTradeModule module) {
    return proxyProvideQuickTradeOrderList(module);
  }

  public static QuickTradeModule_ProvideQuickTradeOrderListFactory create(QuickTradeModule module) {
    return new QuickTradeModule_ProvideQuickTradeOrderListFactory(module);
  }

  public static ArrayList<QuickTradeOrderItemEntity> proxyProvideQuickTradeOrderList(QuickTradeModule instance) {
    // A null list is never returned; the check throws with this message instead.
    return Preconditions.checkNotNull(instance.provideQuickTradeOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
