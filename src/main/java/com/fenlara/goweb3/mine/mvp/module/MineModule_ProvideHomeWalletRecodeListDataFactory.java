/*
 * Dagger factory for the list of HomeWalletRecodeListtData. It delegates each get to
 * MineModule.provideHomeWalletRecodeListData through proxyProvideHomeWalletRecodeListData, so
 * every call asks the module again.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MineModule_ProvideHomeWalletRecodeListDataFactory implements Factory<ArrayList<HomeWalletRecodeListtData>> {
  private final MineModule module;

  public MineModule_ProvideHomeWalletRecodeListDataFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<HomeWalletRecodeListtData> get() {
    return provideInstance(module);
  }

  public static ArrayList<HomeWalletRecodeListtData> provideInstance(MineModule module) {
    return proxyProvideHomeWalletRecodeListData(module);
  }

  public static MineModule_ProvideHomeWalletRecodeListDataFactory create(MineModule module) {
    return new MineModule_ProvideHomeWalletRecodeListDataFactory(module);
  }

  /**
   * checkNotNull either returns the module's list unchanged or throws a NullPointerException with
   * the message, so a null list never leaves this method.
   */
  public static ArrayList<HomeWalletRecodeListtData> proxyProvideHomeWalletRecodeListData(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeWalletRecodeListData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
