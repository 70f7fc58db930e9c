/*
 * Supplies the ArrayList of MerchantWelFareList items from ClubModule.provideMerchantWelFareList.
 * Each get() goes through provideInstance to the proxy method and calls the module again, keeping
 * nothing in this class.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ClubModule_ProvideMerchantWelFareListFactory implements Factory<ArrayList<MerchantWelFareList>> {
  private final ClubModule module;

  public ClubModule_ProvideMerchantWelFareListFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MerchantWelFareList> get() {
    return provideInstance(module);
  }

  public static ArrayList<MerchantWelFareList> provideInstance(ClubModule module) {
    return proxyProvideMerchantWelFareList(module);
  }

  public static ClubModule_ProvideMerchantWelFareListFactory create(ClubModule module) {
    return new ClubModule_ProvideMerchantWelFareListFactory(module);
  }

  public static ArrayList<MerchantWelFareList> proxyProvideMerchantWelFareList(ClubModule instance) {
    // A null list from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMerchantWelFareList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
