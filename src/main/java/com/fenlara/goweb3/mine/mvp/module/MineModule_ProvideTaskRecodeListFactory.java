package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.MineTaskRecodeData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Each get() calls MineModule.provideTaskRecodeList() again and caches nothing, so whether callers share
 * one list depends on the scoping the component puts around this factory.
 */
public final class MineModule_ProvideTaskRecodeListFactory implements Factory<ArrayList<MineTaskRecodeData>> {
  private final MineModule module;

  public MineModule_ProvideTaskRecodeListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MineTaskRecodeData> get() {
    return provideInstance(module);
  }

  public static ArrayList<MineTaskRecodeData> provideInstance(MineModule module) {
    return proxyProvideTaskRecodeList(module);
  }

  public static MineModule_ProvideTaskRecodeListFactory create(MineModule module) {
    return new MineModule_ProvideTaskRecodeListFactory(module);
  }

  public static ArrayList<MineTaskRecodeData> proxyProvideTaskRecodeList(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideTaskRecodeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
