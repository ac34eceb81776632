/*
 * Creates SendChatMessageUseCase for Dagger from a ContactApi provider. The API is resolved on
 * every get rather than at create, and each call yields a new use case.
 */
package pl.melrinex.contact_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.contact_api.ContactApi;

public final class SendChatMessageUseCase_Factory implements Factory<SendChatMessageUseCase> {
  private final Provider<ContactApi> contactApiProvider;

  private SendChatMessageUseCase_Factory(Provider<ContactApi> contactApiProvider) {
    this.contactApiProvider = contactApiProvider;
  }

  @Override
  public SendChatMessageUseCase get() {
    return newInstance(contactApiProvider.get());
  }

  public static SendChatMessageUseCase_Factory create(Provider<ContactApi> contactApiProvider) {
    return new SendChatMessageUseCase_Factory(contactApiProvider);
  }

  /**
   * get goes through this method, and it can also be called directly with a ContactApi instance.
   */
  public static SendChatMessageUseCase newInstance(ContactApi contactApi) {
    return new SendChatMessageUseCase(contactApi);
  }
}
