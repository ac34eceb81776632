/*
 * Supplies ContactDatabase to Dagger. It passes a Context taken from the stored provider to
 * ContactDataModule.INSTANCE.contactDatabase.
 */
package pl.melrinex.contact_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.contact_data.ContactDatabase;

public final class ContactDataModule_ContactDatabaseFactory implements Factory<ContactDatabase> {
  private final Provider<Context> contextProvider;

  private ContactDataModule_ContactDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactDatabase get() {
    return contactDatabase(contextProvider.get());
  }

  public static ContactDataModule_ContactDatabaseFactory create(Provider<Context> contextProvider) {
    return new ContactDataModule_ContactDatabaseFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides makes a null return from the module method fail at once with an
   * exception, so null is never injected. Nothing is cached here, so each get calls the module
   * method again.
   */
  public static ContactDatabase contactDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ContactDataModule.INSTANCE.contactDatabase(context));
  }
}
