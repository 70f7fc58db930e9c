/*
 * Turns a ClubModel into the ClubContract.Model binding by passing it through
 * ClubModule.provideClubModel. The get() method asks the stored provider for a ClubModel and hands
 * it, with the module, to proxyProvideClubModel. That method rejects a null result, and create()
 * is the plain way to get an instance.
 */
package com.fenlara.goweb3.club.mvp.module;

import com.fenlara.goweb3.club.mvp.contract.ClubContract;
import com.fenlara.goweb3.club.mvp.model.ClubModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubModule_ProvideClubModelFactory implements Factory<ClubContract.Model> {
  private final ClubModule module;

  private final Provider<ClubModel> modelProvider;

  public ClubModule_ProvideClubModelFactory(ClubModule module,
      Provider<ClubModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClubContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ClubContract.Model provideInstance(ClubModule module,
      Provider<ClubModel> modelProvider) {
    // The ClubModel is fetched before the module method runs, so if the provider fails, the module
    // is never called.
    return proxyProvideClubModel(module, modelProvider.get());
  }

  public static ClubModule_ProvideClubModelFactory create(ClubModule module,
      Provider<ClubModel> modelProvider) {
    return new ClubModule_ProvideClubModelFactory(module, modelProvider);
  }

  public static ClubContract.Model proxyProvideClubModel(ClubModule instance, ClubModel model) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideClubModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
