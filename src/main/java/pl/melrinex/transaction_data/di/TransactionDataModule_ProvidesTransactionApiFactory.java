/*
 * Supplies TransactionApi to Dagger. On each get() it reads the Retrofit instance from its
 * provider and passes it to TransactionDataModule.providesTransactionApi.
 */
package pl.melrinex.transaction_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.transaction_api.TransactionApi;

import retrofit2.Retrofit;

public final class TransactionDataModule_ProvidesTransactionApiFactory implements Factory<TransactionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TransactionDataModule_ProvidesTransactionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    // Retrofit is fetched anew on every call, so this factory keeps no TransactionApi itself; any
    // reuse depends on how the binding is scoped.
    return providesTransactionApi(retrofitProvider.get());
  }

  public static TransactionDataModule_ProvidesTransactionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TransactionDataModule_ProvidesTransactionApiFactory(retrofitProvider);
  }

  public static TransactionApi providesTransactionApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null. A null API therefore
    // fails here, at injection time, rather than later at first use.
    return Preconditions.checkNotNullFromProvides(TransactionDataModule.INSTANCE.providesTransactionApi(retrofit));
  }
}
