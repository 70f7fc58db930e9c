/*
 * Lets the injector obtain a MineWalletAdapter: get and provideInstance pull the list and pass it,
 * with the module, to proxyProvideMineWalletAdapter, which calls the module's @Provides method.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.WalletInvertItemData;
import com.fenlara.goweb3.mine.mvp.adapter.MineWalletAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Builds the adapter from MineModule and the list from listProvider. The list is fetched on each
 * get(), so the adapter holds whatever that provider returns at that moment.
 */
public final class MineModule_ProvideMineWalletAdapterFactory implements Factory<MineWalletAdapter> {
  private final MineModule module;

  private final Provider<ArrayList<WalletInvertItemData>> listProvider;

  public MineModule_ProvideMineWalletAdapterFactory(MineModule module,
      Provider<ArrayList<WalletInvertItemData>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineWalletAdapter get() {
    // No caching here: each get() calls the module again, unless the caller wraps this factory in
    // DoubleCheck.
    return provideInstance(module, listProvider);
  }

  public static MineWalletAdapter provideInstance(MineModule module,
      Provider<ArrayList<WalletInvertItemData>> listProvider) {
    return proxyProvideMineWalletAdapter(module, listProvider.get());
  }

  public static MineModule_ProvideMineWalletAdapterFactory create(MineModule module,
      Provider<ArrayList<WalletInvertItemData>> listProvider) {
    return new MineModule_ProvideMineWalletAdapterFactory(module, listProvider);
  }

  /**
   * A null from the module's method throws a NullPointerException with this message instead of
   * reaching whoever asked for the adapter.
   */
  public static MineWalletAdapter proxyProvideMineWalletAdapter(MineModule instance,
      ArrayList<WalletInvertItemData> list) {
    return Preconditions.checkNotNull(instance.provideMineWalletAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
