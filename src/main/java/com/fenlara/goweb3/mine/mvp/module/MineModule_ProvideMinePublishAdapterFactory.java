/*
 * Dagger factory that builds a MinePublishAdapter. It takes the list of MinePublishResult from
 * listProvider first, then passes that list to MineModule.provideMinePublishAdapter. Each get
 * repeats both steps. Whether the adapter shares its list with other users depends on what the
 * list provider returns.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.home.adapter.MinePublishAdapter;
import com.fenlara.goweb3.mine.entity.MinePublishResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineModule_ProvideMinePublishAdapterFactory implements Factory<MinePublishAdapter> {
  private final MineModule module;

  private final Provider<ArrayList<MinePublishResult>> listProvider;

  public MineModule_ProvideMinePublishAdapterFactory(MineModule module,
      Provider<ArrayList<MinePublishResult>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MinePublishAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MinePublishAdapter provideInstance(MineModule module,
      Provider<ArrayList<MinePublishResult>> listProvider) {
    // The list is obtained first; if its provider throws, provideMinePublishAdapter is not called.
    return proxyProvideMinePublishAdapter(module, listProvider.get());
  }

  public static MineModule_ProvideMinePublishAdapterFactory create(MineModule module,
      Provider<ArrayList<MinePublishResult>> listProvider) {
    return new MineModule_ProvideMinePublishAdapterFactory(module, listProvider);
  }

  public static MinePublishAdapter proxyProvideMinePublishAdapter(MineModule instance,
      ArrayList<MinePublishResult> list) {
    // A null adapter from the module ends in a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideMinePublishAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
