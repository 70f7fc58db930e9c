/*
 * Dagger factory for the list of MinePublishResult. Each get delegates to
 * MineModule.provideMinePublishList through proxyProvideMinePublishList, so the module is asked
 * again on every call.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.MinePublishResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MineModule_ProvideMinePublishListFactory implements Factory<ArrayList<MinePublishResult>> {
  private final MineModule module;

  public MineModule_ProvideMinePublishListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MinePublishResult> get() {
    return provideInstance(module);
  }

  public static ArrayList<MinePublishResult> provideInstance(MineModule module) {
    return proxyProvideMinePublishList(module);
  }

  public static MineModule_ProvideMinePublishListFactory create(MineModule module) {
    return new MineModule_ProvideMinePublishListFactory(module);
  }

  /**
   * checkNotNull returns the module's list as is, or throws a NullPointerException with this
   * message when it is null.
   */
  public static ArrayList<MinePublishResult> proxyProvideMinePublishList(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideMinePublishList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
