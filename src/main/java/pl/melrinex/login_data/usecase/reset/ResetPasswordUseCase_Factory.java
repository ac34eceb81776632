/*
 * Builds ResetPasswordUseCase instances for Dagger. The factory holds three providers, and each
 * get() call pulls a LoginApi, a RecaptchaProvider and a CoroutineDispatcher from them and hands
 * them to the constructor through newInstance. create() is the only way to obtain a factory
 * because the constructor is private.
 */
package pl.melrinex.login_data.usecase.reset;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.base.recaptcha.RecaptchaProvider;
import pl.melrinex.login_api.LoginApi;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<RecaptchaProvider> recaptchaProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ResetPasswordUseCase_Factory(Provider<LoginApi> loginApiProvider,
      Provider<RecaptchaProvider> recaptchaProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.loginApiProvider = loginApiProvider;
    this.recaptchaProvider = recaptchaProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Providers are queried in constructor-argument order. Whether each get() returns a shared or
    // a new object depends on that binding's scope, not on this factory.
    return newInstance(loginApiProvider.get(), recaptchaProvider.get(), ioDispatcherProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<RecaptchaProvider> recaptchaProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ResetPasswordUseCase_Factory(loginApiProvider, recaptchaProvider, ioDispatcherProvider);
  }

  public static ResetPasswordUseCase newInstance(LoginApi loginApi,
      RecaptchaProvider recaptchaProvider, CoroutineDispatcher ioDispatcher) {
    return new ResetPasswordUseCase(loginApi, recaptchaProvider, ioDispatcher);
  }
}
