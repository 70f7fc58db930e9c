/*
 * Dagger factory that builds a HelperCenterListAdapter in two steps: it first takes the list from
 * listProvider, then hands that list to MineModule.provideHelperCenterListAdapter. Each get
 * repeats both steps, so a new adapter may result per call. Whether it shares its list with other
 * users depends on the list provider.
 */
package com.fenlara.goweb3.mine.mvp.module;

import com.fenlara.goweb3.mine.entity.HelperCenterList;
import com.fenlara.goweb3.mine.mvp.adapter.HelperCenterListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineModule_ProvideHelperCenterListAdapterFactory implements Factory<HelperCenterListAdapter> {
  private final MineModule module;

  private final Provider<ArrayList<HelperCenterList>> listProvider;

  public MineModule_ProvideHelperCenterListAdapterFactory(MineModule module,
      Provider<ArrayList<HelperCenterList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HelperCenterListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static HelperCenterListAdapter provideInstance(MineModule module,
      Provider<ArrayList<HelperCenterList>> listProvider) {
    // The list is fetched before the module method runs, so an exception from the list provider
    // stops the adapter from being built.
    return proxyProvideHelperCenterListAdapter(module, listProvider.get());
  }

  public static MineModule_ProvideHelperCenterListAdapterFactory create(MineModule module,
      Provider<ArrayList<HelperCenterList>> listProvider) {
    return new MineModule_ProvideHelperCenterListAdapterFactory(module, listProvider);
  }

  public static HelperCenterListAdapter proxyProvideHelperCenterListAdapter(MineModule instance,
      ArrayList<HelperCenterList> list) {
    // checkNotNull turns a null adapter from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideHelperCenterListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
