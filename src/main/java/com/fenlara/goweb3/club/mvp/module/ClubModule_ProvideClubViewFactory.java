/*
 * Supplies the ClubContract.View binding by calling ClubModule.provideClubView on the stored
 * module each time get() runs; the result is not kept here.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.mvp.contract.ClubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubModule_ProvideClubViewFactory implements Factory<ClubContract.View> {
  private final ClubModule module;

  public ClubModule_ProvideClubViewFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public ClubContract.View get() {
    return provideInstance(module);
  }

  public static ClubContract.View provideInstance(ClubModule module) {
    return proxyProvideClubView(module);
  }

  public static ClubModule_ProvideClubViewFactory create(ClubModule module) {
    return new ClubModule_ProvideClubViewFactory(module);
  }

  public static ClubContract.View proxyProvideClubView(ClubModule instance) {
    // If the module method returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideClubView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
