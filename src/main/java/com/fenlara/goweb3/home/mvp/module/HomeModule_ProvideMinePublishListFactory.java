/*
 * Supplies the MinePublishResult list from HomeModule. get() routes through provideInstance to the
 * proxy method, which calls the module's provider method on every request with no caching. create
 * constructs a factory bound to the module.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.mine.entity.MinePublishResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideMinePublishListFactory implements Factory<ArrayList<MinePublishResult>> {
  private final HomeModule module;

  public HomeModule_ProvideMinePublishListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MinePublishResult> get() {
    return provideInstance(module);
  }

  public static ArrayList<MinePublishResult> provideInstance(HomeModule module) {
    return proxyProvideMinePublishList(module);
  }

  public static HomeModule_ProvideMinePublishListFactory create(HomeModule module) {
    return new HomeModule_ProvideMinePublishListFactory(module);
  }

  public static ArrayList<MinePublishResult> proxyProvideMinePublishList(HomeModule instance) {
    // This guarantees a non-null result, throwing a NullPointerException with this message
    // otherwise.
    return Preconditions.checkNotNull(
        instance.provideMinePublishList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
