/*
 * Supplies the wallet-bill adapter to the Dagger graph: get(), provideInstance and create all lead
 * to proxyProvideWalletBillAdapter, which calls MineModule once and rejects a null result. Nothing
 * is cached, so each get() builds the adapter again.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.WalletBillListData;
import com.fenlara.goweb3.mine.mvp.adapter.WalletBillAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Builds the adapter from MineModule and the list from listProvider. The list is fetched on each
 * get(), so the adapter holds whatever that provider returns at that moment.
 */
public final class MineModule_ProvideWalletBillAdapterFactory implements Factory<WalletBillAdapter> {
  private final MineModule module;

  /**
   * Whether the adapter sees the same bill list that is injected elsewhere depends on how the
   * component scopes this provider.
   */
  private final Provider<ArrayList<WalletBillListData>> listProvider;

  public MineModule_ProvideWalletBillAdapterFactory(MineModule module,
      Provider<ArrayList<WalletBillListData>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public WalletBillAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static WalletBillAdapter provideInstance(MineModule module,
      Provider<ArrayList<WalletBillListData>> listProvider) {
    // The list is resolved before the module is called, so a failure in listProvider stops here
    // and the module is never reached.
    return proxyProvideWalletBillAdapter(module, listProvider.get());
  }

  public static MineModule_ProvideWalletBillAdapterFactory create(MineModule module,
      Provider<ArrayList<WalletBillListData>> listProvider) {
    return new MineModule_ProvideWalletBillAdapterFactory(module, listProvider);
  }

  public static WalletBillAdapter proxyProvideWalletBillAdapter(MineModule instance,
      ArrayList<WalletBillListData> list) {
    // A null adapter from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideWalletBillAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
