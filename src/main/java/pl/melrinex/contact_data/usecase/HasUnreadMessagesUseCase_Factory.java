/*
 * Creates HasUnreadMessagesUseCase for Dagger from a single ContactApi provider. Unlike the
 * chat-message use cases that also take a DAO, its constructor receives only the API.
 */
package pl.melrinex.contact_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.contact_api.ContactApi;

public final class HasUnreadMessagesUseCase_Factory implements Factory<HasUnreadMessagesUseCase> {
  private final Provider<ContactApi> contactApiProvider;

  private HasUnreadMessagesUseCase_Factory(Provider<ContactApi> contactApiProvider) {
    this.contactApiProvider = contactApiProvider;
  }

  @Override
  public HasUnreadMessagesUseCase get() {
    // Returns a fresh use case on each call, with the API looked up from the provider every time.
    return newInstance(contactApiProvider.get());
  }

  public static HasUnreadMessagesUseCase_Factory create(
      Provider<ContactApi> contactApiProvider) {
    return new HasUnreadMessagesUseCase_Factory(contactApiProvider);
  }

  public static HasUnreadMessagesUseCase newInstance(ContactApi contactApi) {
    return new HasUnreadMessagesUseCase(contactApi);
  }
}
