/*
 * Supplies a ReorderApi through CartDataModule's providesApi, resolving Retrofit from the stored
 * provider on each get call.
 */
package pl.melrinex.reorder_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.reorder_api.ReorderApi;

import retrofit2.Retrofit;

public final class CartDataModule_ProvidesApiFactory implements Factory<ReorderApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CartDataModule_ProvidesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReorderApi get() {
    return providesApi(retrofitProvider.get());
  }

  public static CartDataModule_ProvidesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CartDataModule_ProvidesApiFactory(retrofitProvider);
  }

  public static ReorderApi providesApi(Retrofit retrofit) {
    // The module result is null-checked, so a null ReorderApi makes this call throw rather than
    // reach its consumers.
    return Preconditions.checkNotNullFromProvides(CartDataModule.INSTANCE.providesApi(retrofit));
  }
}
