/*
 * Provides CheckoutApi to the graph by taking the Retrofit instance from its provider and handing
 * it to providesCheckoutApi on CheckoutDataModule's single INSTANCE. The static
 * providesCheckoutApi lets callers run the same module method directly with a Retrofit they
 * already hold.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.checkout_api.CheckoutApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesCheckoutApiFactory implements Factory<CheckoutApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CheckoutDataModule_ProvidesCheckoutApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    // Retrofit is resolved only here, not when create builds the factory, and the module method
    // runs again on each call.
    return providesCheckoutApi(retrofitProvider.get());
  }

  public static CheckoutDataModule_ProvidesCheckoutApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CheckoutDataModule_ProvidesCheckoutApiFactory(retrofitProvider);
  }

  public static CheckoutApi providesCheckoutApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API is never injected.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesCheckoutApi(retrofit));
  }
}
