/*
 * Dagger factory that builds a HomeWalletRecodeListAdapter. It obtains the list of
 * HomeWalletRecodeListtData from listProvider, then passes it to
 * MineModule.provideHomeWalletRecodeListAdapter. Both steps run again on every get, and nothing is
 * cached. Whether the adapter shares its list with other users depends on what the list provider
 * returns.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.mvp.adapter.HomeWalletRecodeListAdapter;
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineModule_ProvideHomeWalletRecodeListAdapterFactory implements Factory<HomeWalletRecodeListAdapter> {
  private final MineModule module;

  private final Provider<ArrayList<HomeWalletRecodeListtData>> listProvider;

  public MineModule_ProvideHomeWalletRecodeListAdapterFactory(MineModule module,
      Provider<ArrayList<HomeWalletRecodeListtData>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HomeWalletRecodeListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static HomeWalletRecodeListAdapter provideInstance(MineModule module,
      Provider<ArrayList<HomeWalletRecodeListtData>> listProvider) {
    // The list is resolved first; if that provider throws, the module method is never reached.
    return proxyProvideHomeWalletRecodeListAdapter(module, listProvider.get());
  }

  public static MineModule_ProvideHomeWalletRecodeListAdapterFactory create(MineModule module,
      Provider<ArrayList<HomeWalletRecodeListtData>> listProvider) {
    return new MineModule_ProvideHomeWalletRecodeListAdapterFactory(module, listProvider);
  }

  public static HomeWalletRecodeListAdapter proxyProvideHomeWalletRecodeListAdapter(MineModule instance,
      ArrayList<HomeWalletRecodeListtData> list) {
    // A null adapter from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHomeWalletRecodeListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
