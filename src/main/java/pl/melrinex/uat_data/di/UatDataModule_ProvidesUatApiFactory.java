/*
 * Supplies UatApi for injection. On each get() it takes a Retrofit instance from its provider and
 * passes it to UatDataModule's providesUatApi.
 */
package pl.melrinex.uat_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.uat_api.UatApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UatDataModule_ProvidesUatApiFactory implements Factory<UatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UatDataModule_ProvidesUatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UatApi get() {
    return providesUatApi(retrofitProvider.get());
  }

  public static UatDataModule_ProvidesUatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UatDataModule_ProvidesUatApiFactory(retrofitProvider);
  }

  public static UatApi providesUatApi(Retrofit retrofit) {
    // The module's result is checked for null, so a null from providesUatApi fails here with an
    // exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(UatDataModule.INSTANCE.providesUatApi(retrofit));
  }
}
