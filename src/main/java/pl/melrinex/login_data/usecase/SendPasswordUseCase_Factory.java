/*
 * Produces SendPasswordUseCase objects for Dagger from a LoginApi provider. get takes one LoginApi
 * from the provider on each call and passes it to newInstance, which only calls the constructor.
 * newInstance can also be used directly when a LoginApi is already at hand.
 */
package pl.melrinex.login_data.usecase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.melrinex.login_api.LoginApi;

@ScopeMetadata
@QualifierMetadata
public final class SendPasswordUseCase_Factory implements Factory<SendPasswordUseCase> {
  private final Provider<LoginApi> loginApiProvider;

  public SendPasswordUseCase_Factory(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public SendPasswordUseCase get() {
    return newInstance(loginApiProvider.get());
  }

  public static SendPasswordUseCase_Factory create(Provider<LoginApi> loginApiProvider) {
    return new SendPasswordUseCase_Factory(loginApiProvider);
  }

  public static SendPasswordUseCase newInstance(LoginApi loginApi) {
    return new SendPasswordUseCase(loginApi);
  }
}
