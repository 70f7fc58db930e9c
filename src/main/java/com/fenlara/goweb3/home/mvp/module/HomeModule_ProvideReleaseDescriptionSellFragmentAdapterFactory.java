/*
 * Builds a ReleaseDescriptionSellFragmentAdapter from the same kind of
 * ReleaseDescriptionListEntity list that the list adapter factory uses. get() resolves the list
 * through listProvider and passes it to the module's adapter method. Because the provider is
 * called on every request, whether both adapters end up sharing one list depends on the provider's
 * scoping. create binds a module and a provider, and the proxy method accepts a list that is
 * already resolved.
 */
package com.fenlara.goweb3.home.mvp.module;

import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter;
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeModule_ProvideReleaseDescriptionSellFragmentAdapterFactory implements Factory<ReleaseDescriptionSellFragmentAdapter> {
  private final HomeModule module;

  private final Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider;

  public HomeModule_ProvideReleaseDescriptionSellFragmentAdapterFactory(HomeModule module,
      Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ReleaseDescriptionSellFragmentAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static ReleaseDescriptionSellFragmentAdapter provideInstance(HomeModule module,
      Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider) {
    // The list is resolved first, so a failure in the provider stops creation before the module's
    // adapter method is called.
    return proxyProvideReleaseDescriptionSellFragmentAdapter(module, listProvider.get());
  }

  public static HomeModule_ProvideReleaseDescriptionSellFragmentAdapterFactory create(HomeModule module,
      Provider<ArrayList<ReleaseDescriptionListEntity>> listProvider) {
    return new HomeModule_ProvideReleaseDescriptionSellFragmentAdapterFactory(module, listProvider);
  }

  public static ReleaseDescriptionSellFragmentAdapter proxyProvideReleaseDescriptionSellFragmentAdapter(
      HomeModule instance, ArrayList<ReleaseDescriptionListEntity> list) {
    // If the module returns null, this throws a NullPointerException with this message, so the
    // adapter handed to callers is never null.
    return Preconditions.checkNotNull(
        instance.provideReleaseDescriptionSellFragmentAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
