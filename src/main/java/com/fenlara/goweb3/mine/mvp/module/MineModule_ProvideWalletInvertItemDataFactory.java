package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.WalletInvertItemData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Each get() calls MineModule.provideWalletInvertItemData() again and caches nothing, so whether callers share
 * one list depends on the scoping the component puts around this factory.
 */
public final class MineModule_ProvideWalletInvertItemDataFactory implements Factory<ArrayList<WalletInvertItemData>> {
  private final MineModule module;

  public MineModule_ProvideWalletInvertItemDataFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<WalletInvertItemData> get() {
    return provideInstance(module);
  }

  public static ArrayList<WalletInvertItemData> provideInstance(MineModule module) {
    return proxyProvideWalletInvertItemData(module);
  }

  public static MineModule_ProvideWalletInvertItemDataFactory create(MineModule module) {
    return new MineModule_ProvideWalletInvertItemDataFactory(module);
  }

  public static ArrayList<WalletInvertItemData> proxyProvideWalletInvertItemData(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletInvertItemData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
