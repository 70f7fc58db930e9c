/*
 * Implements Dagger's Factory for QuickTradeContract.Model. Each get() takes a QuickTradeModel
 * from modelProvider and passes it to the module's provideHomeModel. The result is checked for
 * null before it is returned. Nothing is cached here, so each call reaches both the provider and
 * the module.
 */
package com.fenlara.goweb3.quickly.mvp.module;

import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract;
import com.fenlara.goweb3.quickly.mvp.model.QuickTradeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls QuickTradeModule.provideHomeModel(model) on every get(), with model taken from its provider;
 * the component wraps this factory in DoubleCheck.
 */
public final class QuickTradeModule_ProvideHomeModelFactory implements Factory<QuickTradeContract.Model> {
  private final QuickTradeModule module;

  private final Provider<QuickTradeModel> modelProvider;

  public QuickTradeModule_ProvideHomeModelFactory(QuickTradeModule module, Provider<QuickTradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickTradeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static QuickTradeContract.Model provideInstance(QuickTradeModule module,
      Provider<QuickTradeModel> modelProvider) {
    // The model is fetched before the module method runs, so any model construction the provider
    // does happens on each call.
    return proxyProvideHomeModel(module, modelProvider.get());
  }

  public static QuickTradeModule_ProvideHomeModelFactory create(QuickTradeModule module,
      Provider<QuickTradeModel> modelProvider) {
    return new QuickTradeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static QuickTradeContract.Model proxyProvideHomeModel(QuickTradeModule instance, QuickTradeModel model) {
    // If provideHomeModel returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
