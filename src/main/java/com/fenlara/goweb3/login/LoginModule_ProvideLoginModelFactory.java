/*
 * Supplies the LoginContract.Model binding. It takes a LoginModel from its provider and passes it
 * to the module's provideLoginModel, whose result is returned. get() repeats both steps on every
 * call. A null result from the module raises an exception instead of being handed out.
 */
package com.fenlara.goweb3.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(LoginModule module,
      Provider<LoginModel> modelProvider) {
    // The LoginModel is obtained from the provider before the module is called. It is therefore
    // fully built, including its field injection if that provider is LoginModel_Factory.
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    // Throws a NullPointerException with this message if provideLoginModel returns null for the
    // given model.
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
