/*
 * Creates MarkAsReadUseCase for Dagger from a ContactApi provider. ContactChatViewModel_Factory
 * takes a MarkAsReadUseCase provider, which a factory like this one can serve.
 */
package pl.melrinex.contact_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.contact_api.ContactApi;

public final class MarkAsReadUseCase_Factory implements Factory<MarkAsReadUseCase> {
  private final Provider<ContactApi> contactApiProvider;

  private MarkAsReadUseCase_Factory(Provider<ContactApi> contactApiProvider) {
    this.contactApiProvider = contactApiProvider;
  }

  @Override
  public MarkAsReadUseCase get() {
    return newInstance(contactApiProvider.get());
  }

  public static MarkAsReadUseCase_Factory create(Provider<ContactApi> contactApiProvider) {
    return new MarkAsReadUseCase_Factory(contactApiProvider);
  }

  /**
   * Lets callers that already hold a ContactApi build the use case without a provider.
   */
  public static MarkAsReadUseCase newInstance(ContactApi contactApi) {
    return new MarkAsReadUseCase(contactApi);
  }
}
