/*
 * Dagger factory for the list of HelperCenterList entries. Each get calls
 * MineModule.provideHelperCenterList through proxyProvideHelperCenterList and caches nothing
 * between calls.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.HelperCenterList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MineModule_ProvideHelperCenterListFactory implements Factory<ArrayList<HelperCenterList>> {
  private final MineModule module;

  public MineModule_ProvideHelperCenterListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<HelperCenterList> get() {
    return provideInstance(module);
  }

  public static ArrayList<HelperCenterList> provideInstance(MineModule module) {
    return proxyProvideHelperCenterList(module);
  }

  public static MineModule_ProvideHelperCenterListFactory create(MineModule module) {
    return new MineModule_ProvideHelperCenterListFactory(module);
  }

  /**
   * Rejects a null result with a NullPointerException and the given message, so the list handed on
   * is never null.
   */
  public static ArrayList<HelperCenterList> proxyProvideHelperCenterList(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideHelperCenterList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
