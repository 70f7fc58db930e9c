/*
 * Supplies the ArrayList of VIPBalanceBillListData from VipModule.provideBillList, with get,
 * provideInstance and proxyProvideBillList each forwarding to the next. Nothing is cached here, so
 * each get() calls the module method again.
 */
package com.fenlara.goweb3.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class VipModule_ProvideBillListFactory implements Factory<ArrayList<VIPBalanceBillListData>> {
  private final VipModule module;

  public VipModule_ProvideBillListFactory(VipModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<VIPBalanceBillListData> get() {
    return provideInstance(module);
  }

  public static ArrayList<VIPBalanceBillListData> provideInstance(VipModule module) {
    return proxyProvideBillList(module);
  }

  public static VipModule_ProvideBillListFactory create(VipModule module) {
    return new VipModule_ProvideBillListFactory(module);
  }

  public static ArrayList<VIPBalanceBillListData> proxyProvideBillList(VipModule instance) {
    // A null result throws NullPointerException with this message instead of reaching an injected
    // field.
    return Preconditions.checkNotNull(instance.provideBillList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
