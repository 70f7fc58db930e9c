/*
 * Supplies the promote-user adapter to the Dagger graph: get(), provideInstance and create all
 * lead to proxyProvidePromoteUserAdapter, which calls MineModule once and rejects a null result.
 * Nothing is cached, so each get() builds the adapter again.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.AppPromoteUserBean;
import com.fenlara.goweb3.mine.mvp.adapter.AppPromoteUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Builds the adapter from MineModule and the list from listProvider. The list is fetched on each
 * get(), so the adapter holds whatever that provider returns at that moment.
 */
public final class MineModule_ProvidePromoteUserAdapterFactory implements Factory<AppPromoteUserAdapter> {
  private final MineModule module;

  /**
   * Whether the adapter sees the same list that is injected elsewhere depends on how the component
   * scopes this provider.
   */
  private final Provider<ArrayList<AppPromoteUserBean>> listProvider;

  public MineModule_ProvidePromoteUserAdapterFactory(MineModule module,
      Provider<ArrayList<AppPromoteUserBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AppPromoteUserAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static AppPromoteUserAdapter provideInstance(MineModule module,
      Provider<ArrayList<AppPromoteUserBean>> listProvider) {
    // The list is resolved before the module is called, so a failure in listProvider stops here
    // and the module is never reached.
    return proxyProvidePromoteUserAdapter(module, listProvider.get());
  }

  public static MineModule_ProvidePromoteUserAdapterFactory create(MineModule module,
      Provider<ArrayList<AppPromoteUserBean>> listProvider) {
    return new MineModule_ProvidePromoteUserAdapterFactory(module, listProvider);
  }

  public static AppPromoteUserAdapter proxyProvidePromoteUserAdapter(MineModule instance,
      ArrayList<AppPromoteUserBean> list) {
    // A null adapter from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePromoteUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
