/*
 * Supplies the ArrayList of LotteryRechargeRecodeListEntity items that
 * ClubModule.provideLotteryRechargeRecodeList returns. The get(), provideInstance and proxy
 * methods form one chain that ends in that module call, so every get() reaches the module again.
 * Whether the same list object comes back is up to the module.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ClubModule_ProvideLotteryRechargeRecodeListFactory implements Factory<ArrayList<LotteryRechargeRecodeListEntity>> {
  private final ClubModule module;

  public ClubModule_ProvideLotteryRechargeRecodeListFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<LotteryRechargeRecodeListEntity> get() {
    return provideInstance(module);
  }

  public static ArrayList<LotteryRechargeRecodeListEntity> provideInstance(ClubModule module) {
    return proxyProvideLotteryRechargeRecodeList(module);
  }

  public static ClubModule_ProvideLotteryRechargeRecodeListFactory create(ClubModule module) {
    return new ClubModule_ProvideLotteryRechargeRecodeListFactory(module);
  }

  public static ArrayList<LotteryRechargeRecodeListEntity> proxyProvideLotteryRechargeRecodeList(
      ClubModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // never receive a null list.
    return Preconditions.checkNotNull(instance.provideLotteryRechargeRecodeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
