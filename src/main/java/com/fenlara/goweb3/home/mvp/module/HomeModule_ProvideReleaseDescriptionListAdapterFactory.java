/*
 * Builds a ReleaseDescriptionListAdapter from a ReleaseDescriptionListEntity list. get() resolves
 * the list through listProvider and passes it to the module's adapter method. A fresh provider
 * call is made on every request, so whether the adapter shares its list with other consumers
 * depends on the provider's scoping. create binds a module and a provider, and the proxy method
 * takes a list that is already resolved, so it can run without a factory instance.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter;
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeModule_ProvideReleaseDescriptionListAdapterFactory implements Factory<ReleaseDescriptionListAdapter> {
  private final HomeModule module;

  private final Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider;

  public HomeModule_ProvideReleaseDescriptionListAdapterFactory(HomeModule module,
      Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ReleaseDescriptionListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static ReleaseDescriptionListAdapter provideInstance(HomeModule module,
      Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider) {
    // The list is fetched before the module is called, so an error in the provider prevents the
    // adapter method from running at all.
    return proxyProvideReleaseDescriptionListAdapter(module, listProvider.get());
  }

  public static HomeModule_ProvideReleaseDescriptionListAdapterFactory create(HomeModule module,
      Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider) {
    return new HomeModule_ProvideReleaseDescriptionListAdapterFactory(module, listProvider);
  }

  public static ReleaseDescriptionListAdapter proxyProvideReleaseDescriptionListAdapter(
      HomeModule instance, ArrayList<ReleaseDescriptionListEntity> list) {
    // If the module returns a null adapter, this throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(
        instance.provideReleaseDescriptionListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
