/*
 * Builds a HmacSecretProviderUseCase from an Android Context and an Environment, resolving both
 * through providers; create wraps the two providers and newInstance takes ready values.
 */
package pl.melrinex.login_data.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.base.env.Environment;

public final class HmacSecretProviderUseCase_Factory implements Factory<HmacSecretProviderUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  public HmacSecretProviderUseCase_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HmacSecretProviderUseCase get() {
    // Each call asks both providers again, Context first, so the result carries whatever Context
    // and Environment those providers hand out at that moment.
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static HmacSecretProviderUseCase_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    return new HmacSecretProviderUseCase_Factory(contextProvider, environmentProvider);
  }

  public static HmacSecretProviderUseCase newInstance(Context context, Environment environment) {
    return new HmacSecretProviderUseCase(context, environment);
  }
}
