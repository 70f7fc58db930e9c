/*
 * Dagger factory that supplies the notification entity list from HomeModule. get() passes through
 * provideInstance to the proxy method, which calls the module's provider method on every request,
 * with no caching here. create binds a factory to one module.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideAPPNotificationEntityFactory implements Factory<ArrayList<APPNotificationEntity>> {
  private final HomeModule module;

  public HomeModule_ProvideAPPNotificationEntityFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<APPNotificationEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<APPNotificationEntity> provideInstance(HomeModule module) {
    return proxyProvideAPPNotificationEntity(module);
  }

  public static HomeModule_ProvideAPPNotificationEntityFactory create(HomeModule module) {
    return new HomeModule_ProvideAPPNotificationEntityFactory(module);
  }

  public static ArrayList<APPNotificationEntity> proxyProvideAPPNotificationEntity(HomeModule instance) {
    // A null list from the module is rejected with a NullPointerException carrying this message,
    // so it is never injected.
    return Preconditions.checkNotNull(
        instance.provideAPPNotificationEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
