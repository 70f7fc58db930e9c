/*
 * Dagger factory that supplies HomeContract.View from HomeModule. Each get() call goes through
 * provideInstance to the proxy, which calls provideHomeView on the module and returns its result.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.home.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module);
  }

  public static HomeContract.View provideInstance(HomeModule module) {
    return proxyProvideHomeView(module);
  }

  public static HomeModule_ProvideHomeViewFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  public static HomeContract.View proxyProvideHomeView(HomeModule instance) {
    // A null view causes a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
