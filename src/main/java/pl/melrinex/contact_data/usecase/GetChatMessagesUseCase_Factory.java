/*
 * Creates GetChatMessagesUseCase for Dagger from a ContactDao provider and an Environment
 * provider. Both are resolved at every get and passed to the constructor through newInstance.
 */
package pl.melrinex.contact_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.contact_data.ContactDao;

public final class GetChatMessagesUseCase_Factory implements Factory<GetChatMessagesUseCase> {
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<Environment> environmentProvider;

  private GetChatMessagesUseCase_Factory(Provider<ContactDao> contactDaoProvider,
      Provider<Environment> environmentProvider) {
    this.contactDaoProvider = contactDaoProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetChatMessagesUseCase get() {
    return newInstance(contactDaoProvider.get(), environmentProvider.get());
  }

  public static GetChatMessagesUseCase_Factory create(Provider<ContactDao> contactDaoProvider,
      Provider<Environment> environmentProvider) {
    return new GetChatMessagesUseCase_Factory(contactDaoProvider, environmentProvider);
  }

  /**
   * The DAO comes first and the Environment second, matching the constructor. create and the
   * private constructor take the providers in the same order, and because the two types differ,
   * swapping them would not compile.
   */
  public static GetChatMessagesUseCase newInstance(ContactDao contactDao,
      Environment environment) {
    return new GetChatMessagesUseCase(contactDao, environment);
  }
}
