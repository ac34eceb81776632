/*
 * Supplies the ContactApi service to Dagger. It passes a Retrofit instance from its provider to
 * ContactDataModule.INSTANCE.providesContactService.
 */
package pl.melrinex.contact_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.contact_api.ContactApi;

import retrofit2.Retrofit;

public final class ContactDataModule_ProvidesContactServiceFactory implements Factory<ContactApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ContactDataModule_ProvidesContactServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApi get() {
    return providesContactService(retrofitProvider.get());
  }

  public static ContactDataModule_ProvidesContactServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContactDataModule_ProvidesContactServiceFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can get the ContactApi directly through this static
   * method, without a provider. A null result from the module throws instead of being returned.
   */
  public static ContactApi providesContactService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContactDataModule.INSTANCE.providesContactService(retrofit));
  }
}
