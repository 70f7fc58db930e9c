/*
 * Dagger factory for ImageLoader. The constructor takes nothing, so create hands out one shared
 * factory from the lazily loaded InstanceHolder, and each get() builds a new ImageLoader.
 */
package com.zennolin.mcas.http.imageloader;

import dagger.internal.Factory;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return newInstance();
  }

  public static ImageLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader newInstance() {
    return new ImageLoader();
  }

  private static final class InstanceHolder {
    private static final ImageLoader_Factory INSTANCE = new ImageLoader_Factory();
  }
}
