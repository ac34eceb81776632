/*
 * Supplies ContactDao to Dagger. get resolves a ContactDatabase from its provider, hands it to
 * ContactDataModule.INSTANCE.providesContactDao, and checks the result for null.
 */
package pl.melrinex.contact_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.contact_data.ContactDao;
import pl.melrinex.contact_data.ContactDatabase;

public final class ContactDataModule_ProvidesContactDaoFactory implements Factory<ContactDao> {
  /**
   * The database is resolved only inside get, not when create runs, so building this factory does
   * not build a database.
   */
  private final Provider<ContactDatabase> contactDatabaseProvider;

  private ContactDataModule_ProvidesContactDaoFactory(
      Provider<ContactDatabase> contactDatabaseProvider) {
    this.contactDatabaseProvider = contactDatabaseProvider;
  }

  @Override
  public ContactDao get() {
    return providesContactDao(contactDatabaseProvider.get());
  }

  public static ContactDataModule_ProvidesContactDaoFactory create(
      Provider<ContactDatabase> contactDatabaseProvider) {
    return new ContactDataModule_ProvidesContactDaoFactory(contactDatabaseProvider);
  }

  public static ContactDao providesContactDao(ContactDatabase contactDatabase) {
    // A null DAO from the module raises an exception here instead of reaching the use cases.
    return Preconditions.checkNotNullFromProvides(ContactDataModule.INSTANCE.providesContactDao(contactDatabase));
  }
}
