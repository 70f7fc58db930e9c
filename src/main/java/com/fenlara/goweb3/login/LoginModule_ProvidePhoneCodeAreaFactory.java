/*
 * Supplies the list of PhoneCodeArea entries by calling the module's providePhoneCodeArea on each
 * get(). There is no caching here, so any reuse of one list depends on the module or an outer
 * scope. A null list is rejected with an exception.
 */
package com.fenlara.goweb3.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LoginModule_ProvidePhoneCodeAreaFactory implements Factory<ArrayList<PhoneCodeArea>> {
  private final LoginModule module;

  public LoginModule_ProvidePhoneCodeAreaFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<PhoneCodeArea> get() {
    return provideInstance(module);
  }

  public static ArrayList<PhoneCodeArea> provideInstance(LoginModule module) {
    return proxyProvidePhoneCodeArea(module);
  }

  public static LoginModule_ProvidePhoneCodeAreaFactory create(LoginModule module) {
    return new LoginModule_ProvidePhoneCodeAreaFactory(module);
  }

  public static ArrayList<PhoneCodeArea> proxyProvidePhoneCodeArea(LoginModule instance) {
    // A null return becomes a NullPointerException with this message. An empty list is still
    // passed through as valid.
    return Preconditions.checkNotNull(instance.providePhoneCodeArea(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
