/*
 * Dagger factory that supplies the ReleaseDescriptionListEntity list from HomeModule. Each get()
 * call goes through provideInstance to the proxy, which calls the module's provider method again,
 * with no caching here. Its output is the kind of list that the release-description adapter
 * factories take through their list providers.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class HomeModule_ProvideReleaseDescriptionListEntityFactory implements Factory<ArrayList<ReleaseDescriptionListEntity>> {
  private final HomeModule module;

  public HomeModule_ProvideReleaseDescriptionListEntityFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<ReleaseDescriptionListEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<ReleaseDescriptionListEntity> provideInstance(HomeModule module) {
    return proxyProvideReleaseDescriptionListEntity(module);
  }

  public static HomeModule_ProvideReleaseDescriptionListEntityFactory create(HomeModule module) {
    return new HomeModule_ProvideReleaseDescriptionListEntityFactory(module);
  }

  public static ArrayList<ReleaseDescriptionListEntity> proxyProvideReleaseDescriptionListEntity(
      HomeModule instance) {
    // A null list fails here with a NullPointerException carrying this message, so adapter
    // factories fed from this one never receive null.
    return Preconditions.checkNotNull(
        instance.provideReleaseDescriptionListEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
