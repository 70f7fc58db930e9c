/*
 * Dagger factory that hands out the list of WalletBillListData from MineModule.provideBillList.
 * The module method is called again on every get, so each call returns whatever the module returns
 * at that moment.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.WalletBillListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MineModule_ProvideBillListFactory implements Factory<ArrayList<WalletBillListData>> {
  private final MineModule module;

  public MineModule_ProvideBillListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<WalletBillListData> get() {
    return provideInstance(module);
  }

  public static ArrayList<WalletBillListData> provideInstance(MineModule module) {
    return proxyProvideBillList(module);
  }

  public static MineModule_ProvideBillListFactory create(MineModule module) {
    return new MineModule_ProvideBillListFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when the module
   * returns null, so a caller never receives a null list.
   */
  public static ArrayList<WalletBillListData> proxyProvideBillList(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideBillList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
