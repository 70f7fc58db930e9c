/*
 * Builds a LotteryRecodeListAdapter from a list of LotteryRechargeRecodeListEntity items. The
 * get() method asks the stored list provider for the list, then passes it with the module to
 * proxyProvideLotteryRecodeListAdapter. That method calls
 * ClubModule.provideLotteryRecodeListAdapter and rejects a null adapter.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.adapter.LotteryRecodeListAdapter;
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ClubModule_ProvideLotteryRecodeListAdapterFactory implements Factory<LotteryRecodeListAdapter> {
  private final ClubModule module;

  /**
   * Source of the list handed to the adapter; it is read once for each get().
   */
  private final Provider<ArrayList<LotteryRechargeRecodeListEntity>> listProvider;

  public ClubModule_ProvideLotteryRecodeListAdapterFactory(ClubModule module,
      Provider<ArrayList<LotteryRechargeRecodeListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public LotteryRecodeListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static LotteryRecodeListAdapter provideInstance(ClubModule module,
      Provider<ArrayList<LotteryRechargeRecodeListEntity>> listProvider) {
    // The list is fetched first, so a failure in the list provider stops the adapter from being
    // created.
    return proxyProvideLotteryRecodeListAdapter(module, listProvider.get());
  }

  public static ClubModule_ProvideLotteryRecodeListAdapterFactory create(ClubModule module,
      Provider<ArrayList<LotteryRechargeRecodeListEntity>> listProvider) {
    return new ClubModule_ProvideLotteryRecodeListAdapterFactory(module, listProvider);
  }

  public static LotteryRecodeListAdapter proxyProvideLotteryRecodeListAdapter(ClubModule instance,
      ArrayList<LotteryRechargeRecodeListEntity> list) {
    // If the module returns a null adapter, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLotteryRecodeListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
