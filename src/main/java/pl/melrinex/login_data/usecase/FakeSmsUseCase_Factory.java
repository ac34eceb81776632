/*
 * Builds a FakeSmsUseCase from a LoginApi; get resolves the API through the held provider on each
 * call, while newInstance lets callers that already hold a LoginApi skip the provider.
 */
package pl.melrinex.login_data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.login_api.LoginApi;

public final class FakeSmsUseCase_Factory implements Factory<FakeSmsUseCase> {
  private final Provider<LoginApi> loginApiProvider;

  public FakeSmsUseCase_Factory(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public FakeSmsUseCase get() {
    return newInstance(loginApiProvider.get());
  }

  public static FakeSmsUseCase_Factory create(Provider<LoginApi> loginApiProvider) {
    return new FakeSmsUseCase_Factory(loginApiProvider);
  }

  public static FakeSmsUseCase newInstance(LoginApi loginApi) {
    return new FakeSmsUseCase(loginApi);
  }
}
