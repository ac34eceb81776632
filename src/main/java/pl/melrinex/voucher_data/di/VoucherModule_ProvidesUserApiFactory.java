/*
 * Supplies a VoucherApi to Dagger: each get asks its provider for a Retrofit and passes it to
 * VoucherModule.INSTANCE.providesUserApi, rejecting a null result.
 */
package pl.melrinex.voucher_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.voucher_api.VoucherApi;

import retrofit2.Retrofit;

public final class VoucherModule_ProvidesUserApiFactory implements Factory<VoucherApi> {
  private final Provider<Retrofit> retrofitProvider;

  private VoucherModule_ProvidesUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    // Nothing is cached here, so every call asks the provider for a Retrofit and runs the module
    // method again.
    return providesUserApi(retrofitProvider.get());
  }

  public static VoucherModule_ProvidesUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new VoucherModule_ProvidesUserApiFactory(retrofitProvider);
  }

  public static VoucherApi providesUserApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(VoucherModule.INSTANCE.providesUserApi(retrofit));
  }
}
