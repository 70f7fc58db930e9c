/*
 * Supplies the VipContract.View from VipModule.provideVipView, calling the module on every get().
 * It holds no state besides the module reference, and it null-checks the result before returning
 * it.
 */
package com.fenlara.goweb3.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipModule_ProvideVipViewFactory implements Factory<VipContract.View> {
  private final VipModule module;

  public VipModule_ProvideVipViewFactory(VipModule module) {
    this.module = module;
  }

  @Override
  public VipContract.View get() {
    return provideInstance(module);
  }

  public static VipContract.View provideInstance(VipModule module) {
    return proxyProvideVipView(module);
  }

  public static VipModule_ProvideVipViewFactory create(VipModule module) {
    return new VipModule_ProvideVipViewFactory(module);
  }

  public static VipContract.View proxyProvideVipView(VipModule instance) {
    // A null view stops construction of anything that depends on this binding, with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideVipView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
