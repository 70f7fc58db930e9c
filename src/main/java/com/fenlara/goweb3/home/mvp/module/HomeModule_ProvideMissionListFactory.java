/*
 * Dagger factory that supplies the MissionItemData list. Every get() call ends in the proxy
 * method, which calls HomeModule.provideMissionList; the factory itself holds only the module.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.home.mvp.data.MissionItemData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideMissionListFactory implements Factory<ArrayList<MissionItemData>> {
  private final HomeModule module;

  public HomeModule_ProvideMissionListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MissionItemData> get() {
    return provideInstance(module);
  }

  public static ArrayList<MissionItemData> provideInstance(HomeModule module) {
    return proxyProvideMissionList(module);
  }

  public static HomeModule_ProvideMissionListFactory create(HomeModule module) {
    return new HomeModule_ProvideMissionListFactory(module);
  }

  public static ArrayList<MissionItemData> proxyProvideMissionList(HomeModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideMissionList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
