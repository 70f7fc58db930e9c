/*
 * Supplies the LoginContract.View binding by asking the module for it on each get(). The module's
 * answer is returned unchanged, except that null is rejected with an exception.
 */
package com.fenlara.goweb3.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideInstance(module);
  }

  public static LoginContract.View provideInstance(LoginModule module) {
    return proxyProvideLoginView(module);
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // The module decides which view is returned. This check only adds a NullPointerException with
    // the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
