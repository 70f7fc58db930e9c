/*
 * Implements Dagger's Factory for QuickTradeOrderAdapter. Each get() takes the order item list
 * from itemsProvider and passes it to the module's provideQuickTradeOrderAdapter. The result is
 * checked for null before it is returned. Because the list comes from a provider, the adapter
 * receives whatever list that provider gives at that moment.
 */
package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter;
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Calls QuickTradeModule.provideQuickTradeOrderAdapter(items) on every get(), with items taken from its provider;
 * the component wraps this factory in DoubleCheck.
 */
public final class QuickTradeModule_ProvideQuickTradeOrderAdapterFactory implements Factory<QuickTradeOrderAdapter> {
  private final QuickTradeModule module;

  private final Provider<ArrayList<QuickTradeOrderItemEntity>> itemsProvider;

  public QuickTradeModule_ProvideQuickTradeOrderAdapterFactory(QuickTradeModule module, Provider<ArrayList<QuickTradeOrderItemEntity>> itemsProvider) {
    this.module = module;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public QuickTradeOrderAdapter get() {
    return provideInstance(module, itemsProvider);
  }

  public static QuickTradeOrderAdapter provideInstance(QuickTradeModule module,
      Provider<ArrayList<QuickTradeOrderItemEntity>> itemsProvider) {
    // The list is fetched first and passed straight to the module method.
    return proxyProvideQuickTradeOrderAdapter(module, itemsProvider.get());
  }

  public static QuickTradeModule_ProvideQuickTradeOrderAdapterFactory create(QuickTradeModule module,
      Provider<ArrayList<QuickTradeOrderItemEntity>> itemsProvider) {
    return new QuickTradeModule_ProvideQuickTradeOrderAdapterFactory(module, itemsProvider);
  }

  public static QuickTradeOrderAdapter proxyProvideQuickTradeOrderAdapter(QuickTradeModule instance, ArrayList<QuickTradeOrderItemEntity> items) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideQuickTradeOrderAdapter(items), "Cannot return null from a non-@Nullable @Provides method");
  }
}
