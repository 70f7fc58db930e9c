/*
 * Dagger factory for the list of MineFinancialServiceList items. Each get reaches
 * MineModule.provideMineFinancialServiceList through proxyProvideMineFinancialServiceList, and the
 * factory keeps no copy of the result.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.MineFinancialServiceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MineModule_ProvideMineFinancialServiceListFactory implements Factory<ArrayList<MineFinancialServiceList>> {
  private final MineModule module;

  public MineModule_ProvideMineFinancialServiceListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MineFinancialServiceList> get() {
    return provideInstance(module);
  }

  public static ArrayList<MineFinancialServiceList> provideInstance(MineModule module) {
    return proxyProvideMineFinancialServiceList(module);
  }

  public static MineModule_ProvideMineFinancialServiceListFactory create(MineModule module) {
    return new MineModule_ProvideMineFinancialServiceListFactory(module);
  }

  public static ArrayList<MineFinancialServiceList> proxyProvideMineFinancialServiceList(
      MineModule instance) {
    // Returns the module's list unchanged, or throws a NullPointerException with this message if
    // the module returned null.
    return Preconditions.checkNotNull(instance.provideMineFinancialServiceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
