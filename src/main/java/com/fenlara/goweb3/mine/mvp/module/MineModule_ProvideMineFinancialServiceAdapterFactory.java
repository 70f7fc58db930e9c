/*
 * Dagger factory that builds a MineFinancialServiceAdapter. It takes the list of
 * MineFinancialServiceList items from listProvider, then passes it to
 * MineModule.provideMineFinancialServiceAdapter. Every get runs both steps again and keeps nothing
 * between calls. Whether the adapter shares its list with other users is decided by the list
 * provider.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter;
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineModule_ProvideMineFinancialServiceAdapterFactory implements Factory<MineFinancialServiceAdapter> {
  private final MineModule module;

  private final Provider<ArrayList<MineFinancialServiceList>> listProvider;

  public MineModule_ProvideMineFinancialServiceAdapterFactory(MineModule module,
      Provider<ArrayList<MineFinancialServiceList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MineFinancialServiceAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MineFinancialServiceAdapter provideInstance(MineModule module,
      Provider<ArrayList<MineFinancialServiceList>> listProvider) {
    // Fetching the list comes first, so a failure there means the adapter is never created.
    return proxyProvideMineFinancialServiceAdapter(module, listProvider.get());
  }

  public static MineModule_ProvideMineFinancialServiceAdapterFactory create(MineModule module,
      Provider<ArrayList<MineFinancialServiceList>> listProvider) {
    return new MineModule_ProvideMineFinancialServiceAdapterFactory(module, listProvider);
  }

  public static MineFinancialServiceAdapter proxyProvideMineFinancialServiceAdapter(MineModule instance,
      ArrayList<MineFinancialServiceList> list) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineFinancialServiceAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
