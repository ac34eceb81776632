/*
 * Creates FetchChatMessagesUseCase for Dagger, and the use case needs both the ContactApi and the
 * ContactDao. create stores the two providers, and each get resolves them and calls the
 * constructor through newInstance.
 */
package pl.melrinex.contact_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.contact_api.ContactApi;
import pl.melrinex.contact_data.ContactDao;

public final class FetchChatMessagesUseCase_Factory implements Factory<FetchChatMessagesUseCase> {
  private final Provider<ContactApi> contactApiProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private FetchChatMessagesUseCase_Factory(Provider<ContactApi> contactApiProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.contactApiProvider = contactApiProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public FetchChatMessagesUseCase get() {
    // Following argument order, the API provider is called before the DAO provider. A new use case
    // is returned on every call.
    return newInstance(contactApiProvider.get(), contactDaoProvider.get());
  }

  public static FetchChatMessagesUseCase_Factory create(Provider<ContactApi> contactApiProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new FetchChatMessagesUseCase_Factory(contactApiProvider, contactDaoProvider);
  }

  public static FetchChatMessagesUseCase newInstance(ContactApi contactApi, ContactDao contactDao) {
    return new FetchChatMessagesUseCase(contactApi, contactDao);
  }
}
