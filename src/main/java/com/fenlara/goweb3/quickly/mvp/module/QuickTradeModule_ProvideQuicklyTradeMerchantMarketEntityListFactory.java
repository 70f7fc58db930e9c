package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Calls QuickTradeModule.provideQuicklyTradeMerchantMarketEntityList() on every get(); the component wraps this factory in
 * DoubleCheck.
 */
public final class QuickTradeModule_ProvideQuicklyTradeMerchantMarketEntityListFactory implements Factory<ArrayList<QuicklyTradeMerchantMarketEntity>> {
  private final QuickTradeModule module;

  public QuickTradeModule_ProvideQuicklyTradeMerchantMarketEntityListFactory(QuickTradeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<QuicklyTradeMerchantMarketEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<QuicklyTradeMerchantMarketEntity> provideInstance(QuickTradeModule module) {
    return proxyProvideQuicklyTradeMerchantMarketEntityList(module);
  }

  public static QuickTradeModule_ProvideQuicklyTradeMerchantMarketEntityListFactory create(QuickTradeModule module) {
    return new QuickTradeModule_ProvideQuicklyTradeMerchantMarketEntityListFactory(module);
  }

  public static ArrayList<QuicklyTradeMerchantMarketEntity> proxyProvideQuicklyTradeMerchantMarketEntityList(QuickTradeModule instance) {
    return Preconditions.checkNotNull(instance.provideQuicklyTradeMerchantMarketEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
