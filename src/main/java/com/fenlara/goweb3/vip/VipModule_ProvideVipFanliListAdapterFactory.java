/*
 * Builds a VipFanliListAdapter by first pulling a bill list from listProvider and then handing it
 * to VipModule.provideVipFanliListAdapter. Each get() asks the list provider again, so the adapter
 * holds whatever list that provider returns at that moment. Unless the provider is scoped, that
 * list can differ from the one injected elsewhere.
 */
package com.fenlara.goweb3.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class VipModule_ProvideVipFanliListAdapterFactory implements Factory<VipFanliListAdapter> {
  private final VipModule module;

  private final Provider<ArrayList<VIPBalanceBillListData>> listProvider;

  public VipModule_ProvideVipFanliListAdapterFactory(VipModule module,
      Provider<ArrayList<VIPBalanceBillListData>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public VipFanliListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static VipFanliListAdapter provideInstance(VipModule module,
      Provider<ArrayList<VIPBalanceBillListData>> listProvider) {
    // The list is fetched before the module method runs, so a failure in the list provider stops
    // the adapter from being built.
    return proxyProvideVipFanliListAdapter(module, listProvider.get());
  }

  public static VipModule_ProvideVipFanliListAdapterFactory create(VipModule module,
      Provider<ArrayList<VIPBalanceBillListData>> listProvider) {
    return new VipModule_ProvideVipFanliListAdapterFactory(module, listProvider);
  }

  public static VipFanliListAdapter proxyProvideVipFanliListAdapter(VipModule instance,
      ArrayList<VIPBalanceBillListData> list) {
    return Preconditions.checkNotNull(instance.provideVipFanliListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
