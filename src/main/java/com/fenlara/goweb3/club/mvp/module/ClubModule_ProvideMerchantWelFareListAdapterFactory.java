/*
 * Builds a MerchantWelFareListAdapter from an ArrayList of MerchantWelFareList items. The get()
 * method takes the list from the stored provider and gives it, together with the module, to
 * proxyProvideMerchantWelFareListAdapter. That method delegates to
 * ClubModule.provideMerchantWelFareListAdapter and refuses a null result.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.MerchantWelFareListAdapter;
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideMerchantWelFareListAdapterFactory implements Factory<MerchantWelFareListAdapter> {
  private final ClubModule module;

  /**
   * Gives the list that the adapter is built on; it is queried on every get().
   */
  private final Provider<ArrayList<MerchantWelFareList>> listProvider;

  public ClubModule_ProvideMerchantWelFareListAdapterFactory(ClubModule module,
      Provider<ArrayList<MerchantWelFareList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MerchantWelFareListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MerchantWelFareListAdapter provideInstance(ClubModule module,
      Provider<ArrayList<MerchantWelFareList>> listProvider) {
    // The provider is read before the module method, so the adapter always receives whatever list
    // that provider returns at this moment.
    return proxyProvideMerchantWelFareListAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideMerchantWelFareListAdapterFactory create(ClubModule module,
      Provider<ArrayList<MerchantWelFareList>> listProvider) {
    return new ClubModule_ProvideMerchantWelFareListAdapterFactory(module, listProvider);
  }

  public static MerchantWelFareListAdapter proxyProvideMerchantWelFareListAdapter(ClubModule instance,
      ArrayList<MerchantWelFareList> list) {
    // A null adapter from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMerchantWelFareListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
