/*
 * Supplies a list of strings by calling the module's provideHttpUrlLines on each get(). This class
 * does no caching, so any reuse of one list depends on the module or an outer scope. A null result
 * is rejected with an exception rather than passed on to whatever receives the list.
 */
package com.fenlara.goweb3.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LoginModule_ProvideHttpUrlLinesFactory implements Factory<ArrayList<String>> {
  private final LoginModule module;

  public LoginModule_ProvideHttpUrlLinesFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return provideInstance(module);
  }

  public static ArrayList<String> provideInstance(LoginModule module) {
    return proxyProvideHttpUrlLines(module);
  }

  public static LoginModule_ProvideHttpUrlLinesFactory create(LoginModule module) {
    return new LoginModule_ProvideHttpUrlLinesFactory(module);
  }

  public static ArrayList<String> proxyProvideHttpUrlLines(LoginModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideHttpUrlLines(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
