/*
 * Dagger factory for the MineOrderResult list. Each get() call delegates to the static proxy,
 * which asks HomeModule.provideMineOrderList for the list anew. create returns a factory tied to
 * one module.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.mine.entity.MineOrderResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideMineOrderListFactory implements Factory<ArrayList<MineOrderResult>> {
  private final HomeModule module;

  public HomeModule_ProvideMineOrderListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MineOrderResult> get() {
    return provideInstance(module);
  }

  public static ArrayList<MineOrderResult> provideInstance(HomeModule module) {
    return proxyProvideMineOrderList(module);
  }

  public static HomeModule_ProvideMineOrderListFactory create(HomeModule module) {
    return new HomeModule_ProvideMineOrderListFactory(module);
  }

  public static ArrayList<MineOrderResult> proxyProvideMineOrderList(HomeModule instance) {
    // If the module returns null, this throws a NullPointerException, so a null list is never
    // injected.
    return Preconditions.checkNotNull(
        instance.provideMineOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
