package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.AppPromoteUserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Each get() calls MineModule.providePromoteUserList() again and caches nothing, so whether callers share
 * one list depends on the scoping the component puts around this factory.
 */
public final class MineModule_ProvidePromoteUserListFactory implements Factory<ArrayList<AppPromoteUserBean>> {
  private final MineModule module;

  public MineModule_ProvidePromoteUserListFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<AppPromoteUserBean> get() {
    return provideInstance(module);
  }

  public static ArrayList<AppPromoteUserBean> provideInstance(MineModule module) {
    return proxyProvidePromoteUserList(module);
  }

  public static MineModule_ProvidePromoteUserListFactory create(MineModule module) {
    return new MineModule_ProvidePromoteUserListFactory(module);
  }

  public static ArrayList<AppPromoteUserBean> proxyProvidePromoteUserList(MineModule instance) {
    return Preconditions.checkNotNull(instance.providePromoteUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
