package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the view on every get(). No instance is kept here; the component wraps this
 * factory in DoubleCheck to keep one view per component.
 */
public final class MineModule_ProvideMomentsViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMomentsViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return provideInstance(module);
  }

  public static MineContract.View provideInstance(MineModule module) {
    return proxyProvideMomentsView(module);
  }

  public static MineModule_ProvideMomentsViewFactory create(MineModule module) {
    return new MineModule_ProvideMomentsViewFactory(module);
  }

  public static MineContract.View proxyProvideMomentsView(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideMomentsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
