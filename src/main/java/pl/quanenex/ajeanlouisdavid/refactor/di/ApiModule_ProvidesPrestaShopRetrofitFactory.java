/*
 * Builds a Retrofit instance from the Environment alone. Each get() resolves the Environment and
 * passes it to the static providesPrestaShopRetrofit, which delegates to ApiModule's single
 * instance and rejects null.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.base.env.Environment;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPrestaShopRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Environment> environmentProvider;

  public ApiModule_ProvidesPrestaShopRetrofitFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    return providesPrestaShopRetrofit(environmentProvider.get());
  }

  public static ApiModule_ProvidesPrestaShopRetrofitFactory create(
      Provider<Environment> environmentProvider) {
    return new ApiModule_ProvidesPrestaShopRetrofitFactory(environmentProvider);
  }

  public static Retrofit providesPrestaShopRetrofit(Environment environment) {
    // Unlike ApiModule_ProvidesRetrofitFactory, this path takes no OkHttpClient, so any client
    // configuration comes from ApiModule itself.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesPrestaShopRetrofit(environment));
  }
}
