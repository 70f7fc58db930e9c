/*
 * Dagger factory for the list of MineOrderResult. Every get calls MineModule.provideMineOrderList
 * through proxyProvideMineOrderList, and nothing is cached between calls.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.MineOrderResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MineModule_ProvideMineOrderListFactory implements Factory<ArrayList<MineOrderResult>> {
  private final MineModule module;

  public MineModule_ProvideMineOrderListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MineOrderResult> get() {
    return provideInstance(module);
  }

  public static ArrayList<MineOrderResult> provideInstance(MineModule module) {
    return proxyProvideMineOrderList(module);
  }

  public static MineModule_ProvideMineOrderListFactory create(MineModule module) {
    return new MineModule_ProvideMineOrderListFactory(module);
  }

  /**
   * A null list from the module fails here with a NullPointerException and this message, so
   * callers always get a list.
   */
  public static ArrayList<MineOrderResult> proxyProvideMineOrderList(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideMineOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
