/*
 * Implements Dagger's Factory for QuickTradePaymentWaysAdapter. Each get() takes the list of
 * QuickTradePaymentFatherEntity from itemsProvider and passes it to the module's
 * provideQuickTradePaymentWaysAdapter. The result is checked for null before it is returned. Each
 * call reaches both the provider and the module, because nothing is cached here.
 */
package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter;
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Calls QuickTradeModule.provideQuickTradePaymentWaysAdapter(items) on every get(), with items taken from its provider;
 * the component wraps this factory in DoubleCheck.
 */
public final class QuickTradeModule_ProvideQuickTradePaymentWaysAdapterFactory implements Factory<QuickTradePaymentWaysAdapter> {
  private final QuickTradeModule module;

  private final Provider<ArrayList<QuickTradePaymentFatherEntity>> itemsProvider;

  public QuickTradeModule_ProvideQuickTradePaymentWaysAdapterFactory(QuickTradeModule module, Provider<ArrayList<QuickTradePaymentFatherEntity>> itemsProvider) {
    this.module = module;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public QuickTradePaymentWaysAdapter get() {
    return provideInstance(module, itemsProvider);
  }

  public static QuickTradePaymentWaysAdapter provideInstance(QuickTradeModule module,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> itemsProvider) {
    // The list provider is queried at each call and its result goes straight to the module method.
    return proxyProvideQuickTradePaymentWaysAdapter(module, itemsProvider.get());
  }

  public static QuickTradeModule_ProvideQuickTradePaymentWaysAdapterFactory create(QuickTradeModule module,
      Provider<ArrayList<QuickTradePaymentFatherEntity>> itemsProvider) {
    return new QuickTradeModule_ProvideQuickTradePaymentWaysAdapterFactory(module, itemsProvider);
  }

  public static QuickTradePaymentWaysAdapter proxyProvideQuickTradePaymentWaysAdapter(QuickTradeModule instance, ArrayList<QuickTradePaymentFatherEntity> items) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideQuickTradePaymentWaysAdapter(items), "Cannot return null from a non-@Nullable @Provides method");
  }
}
