/*
 * Creates DeleteAllMessagesUseCase for Dagger from a ContactDao provider. Each get resolves the
 * DAO and passes it to the constructor through newInstance.
 */
package pl.melrinex.contact_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.contact_data.ContactDao;

public final class DeleteAllMessagesUseCase_Factory implements Factory<DeleteAllMessagesUseCase> {
  private final Provider<ContactDao> contactDaoProvider;

  private DeleteAllMessagesUseCase_Factory(Provider<ContactDao> contactDaoProvider) {
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public DeleteAllMessagesUseCase get() {
    // Each call builds a new use case. Only the DAO binding decides whether the DAO underneath is
    // shared.
    return newInstance(contactDaoProvider.get());
  }

  public static DeleteAllMessagesUseCase_Factory create(Provider<ContactDao> contactDaoProvider) {
    return new DeleteAllMessagesUseCase_Factory(contactDaoProvider);
  }

  public static DeleteAllMessagesUseCase newInstance(ContactDao contactDao) {
    return new DeleteAllMessagesUseCase(contactDao);
  }
}
