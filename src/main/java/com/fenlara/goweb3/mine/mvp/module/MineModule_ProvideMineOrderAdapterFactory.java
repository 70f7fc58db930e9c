/*
 * Dagger factory that builds a MineOrderAdapter. It first gets the list of MineOrderResult from
 * listProvider, then hands it to MineModule.provideMineOrderAdapter. Both steps repeat on every
 * get. Whether the adapter shares its list with other users depends on the list provider.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.home.adapter.MineOrderAdapter;
import com.fenlara.goweb3.mine.entity.MineOrderResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineModule_ProvideMineOrderAdapterFactory implements Factory<MineOrderAdapter> {
  private final MineModule module;

  private final Provider<ArrayList<MineOrderResult>> listProvider;

  public MineModule_ProvideMineOrderAdapterFactory(MineModule module,
      Provider<ArrayList<MineOrderResult>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineOrderAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MineOrderAdapter provideInstance(MineModule module,
      Provider<ArrayList<MineOrderResult>> listProvider) {
    // The list provider runs before the module method; an exception from it prevents the adapter
    // from being built.
    return proxyProvideMineOrderAdapter(module, listProvider.get());
  }

  public static MineModule_ProvideMineOrderAdapterFactory create(MineModule module,
      Provider<ArrayList<MineOrderResult>> listProvider) {
    return new MineModule_ProvideMineOrderAdapterFactory(module, listProvider);
  }

  public static MineOrderAdapter proxyProvideMineOrderAdapter(MineModule instance,
      ArrayList<MineOrderResult> list) {
    // checkNotNull rejects a null adapter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMineOrderAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
