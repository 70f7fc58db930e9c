/*
 * Builds the VipBalanceListAdapter by fetching a bill list from listProvider and passing it to
 * VipModule.provideWalletBillAdapter. It mirrors VipModule_ProvideVipFanliListAdapterFactory but
 * yields a different adapter type over the same element type. Each get() requests a list from the
 * provider again, so two adapters share one list only if the provider returns the same instance.
 */
package com.fenlara.goweb3.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class VipModule_ProvideWalletBillAdapterFactory implements Factory<VipBalanceListAdapter> {
  private final VipModule module;

  private final Provider<ArrayList<VIPBalanceBillListData>> listProvider;

  public VipModule_ProvideWalletBillAdapterFactory(VipModule module,
      Provider<ArrayList<VIPBalanceBillListData>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public VipBalanceListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static VipBalanceListAdapter provideInstance(VipModule module,
      Provider<ArrayList<VIPBalanceBillListData>> listProvider) {
    return proxyProvideWalletBillAdapter(module, listProvider.get());
  }

  public static VipModule_ProvideWalletBillAdapterFactory create(VipModule module,
      Provider<ArrayList<VIPBalanceBillListData>> listProvider) {
    return new VipModule_ProvideWalletBillAdapterFactory(module, listProvider);
  }

  public static VipBalanceListAdapter proxyProvideWalletBillAdapter(VipModule instance,
      ArrayList<VIPBalanceBillListData> list) {
    // A null from the module raises NullPointerException here, with the message shown.
    return Preconditions.checkNotNull(instance.provideWalletBillAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
