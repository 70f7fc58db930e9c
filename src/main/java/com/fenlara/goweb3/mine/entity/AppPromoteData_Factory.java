/*
 * Dagger factory that builds a new AppPromoteData with its no-argument constructor on each get
 * call. create always hands out one shared factory instance.
 */
package com.fenlara.goweb3.mine.entity;

import dagger.internal.Factory;

public final class AppPromoteData_Factory implements Factory<AppPromoteData> {
  private static final AppPromoteData_Factory INSTANCE = new AppPromoteData_Factory();

  @Override
  public AppPromoteData get() {
    return provideInstance();
  }

  public static AppPromoteData provideInstance() {
    return new AppPromoteData();
  }

  public static AppPromoteData_Factory create() {
    return INSTANCE;
  }

  public static AppPromoteData newAppPromoteData() {
    return new AppPromoteData();
  }
}
