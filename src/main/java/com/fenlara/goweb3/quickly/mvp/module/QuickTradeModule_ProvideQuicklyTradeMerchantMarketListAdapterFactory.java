package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter;
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Calls QuickTradeModule.provideQuicklyTradeMerchantMarketListAdapter(items) on every get(), with items taken from its provider;
 * the component wraps this factory in DoubleCheck.
 */
public final class QuickTradeModule_ProvideQuicklyTradeMerchantMarketListAdapterFactory implements Factory<QuicklyTradeMerchantMarketListAdapter> {
  private final QuickTradeModule module;

  private final Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> itemsProvider;

  public QuickTradeModule_ProvideQuicklyTradeMerchantMarketListAdapterFactory(QuickTradeModule module, Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> itemsProvider) {
    this.module = module;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public QuicklyTradeMerchantMarketListAdapter get() {
    return provideInstance(module, itemsProvider);
  }

  public static QuicklyTradeMerchantMarketListAdapter provideInstance(QuickTradeModule module,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> itemsProvider) {
    return proxyProvideQuicklyTradeMerchantMarketListAdapter(module, itemsProvider.get());
  }

  public static QuickTradeModule_ProvideQuicklyTradeMerchantMarketListAdapterFactory create(QuickTradeModule module,
      Provider<ArrayList<QuicklyTradeMerchantMarketEntity>> itemsProvider) {
    return new QuickTradeModule_ProvideQuicklyTradeMerchantMarketListAdapterFactory(module, itemsProvider);
  }

  public static QuicklyTradeMerchantMarketListAdapter proxyProvideQuicklyTradeMerchantMarketListAdapter(QuickTradeModule instance, ArrayList<QuicklyTradeMerchantMarketEntity> items) {
    return Preconditions.checkNotNull(instance.provideQuicklyTradeMerchantMarketListAdapter(items), "Cannot return null from a non-@Nullable @Provides method");
  }
}
