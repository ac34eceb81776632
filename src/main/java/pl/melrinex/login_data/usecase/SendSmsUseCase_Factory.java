/*
 * Builds a SendSmsUseCase from a LoginApi, a kotlinx serialization Json instance and a
 * HmacSecretProviderUseCase. The HMAC dependency has its own factory taking Context and
 * Environment, so SendSmsUseCase sits one level above it in the object graph; get resolves all
 * three providers per call and hands them to newInstance.
 */
package pl.melrinex.login_data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import pl.melrinex.login_api.LoginApi;

public final class SendSmsUseCase_Factory implements Factory<SendSmsUseCase> {
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Resolved only when get runs, not when this factory is created, so the HMAC use case's own
   * Context and Environment lookups are deferred too.
   */
  private final Provider<HmacSecretProviderUseCase> hmacSecretProviderUseCaseProvider;

  public SendSmsUseCase_Factory(Provider<LoginApi> loginApiProvider, Provider<Json> jsonProvider,
      Provider<HmacSecretProviderUseCase> hmacSecretProviderUseCaseProvider) {
    this.loginApiProvider = loginApiProvider;
    this.jsonProvider = jsonProvider;
    this.hmacSecretProviderUseCaseProvider = hmacSecretProviderUseCaseProvider;
  }

  @Override
  public SendSmsUseCase get() {
    return newInstance(loginApiProvider.get(), jsonProvider.get(), hmacSecretProviderUseCaseProvider.get());
  }

  public static SendSmsUseCase_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<Json> jsonProvider,
      Provider<HmacSecretProviderUseCase> hmacSecretProviderUseCaseProvider) {
    return new SendSmsUseCase_Factory(loginApiProvider, jsonProvider, hmacSecretProviderUseCaseProvider);
  }

  public static SendSmsUseCase newInstance(LoginApi loginApi, Json json,
      HmacSecretProviderUseCase hmacSecretProviderUseCase) {
    return new SendSmsUseCase(loginApi, json, hmacSecretProviderUseCase);
  }
}
