/*
 * Supplies RxCache by calling ClientModule.provideRxCache, which takes no inputs. The factory has
 * no state, so create() returns the same instance each time. A null result throws
 * NullPointerException.
 */
package com.zennolin.mcas.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

public final class ClientModule_ProvideRxCacheFactory implements Factory<RxCache> {
  @Override
  public RxCache get() {
    return provideRxCache();
  }

  public static ClientModule_ProvideRxCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxCache provideRxCache() {
    return Preconditions.checkNotNullFromProvides(ClientModule.provideRxCache());
  }

  private static final class InstanceHolder {
    private static final ClientModule_ProvideRxCacheFactory INSTANCE = new ClientModule_ProvideRxCacheFactory();
  }
}
