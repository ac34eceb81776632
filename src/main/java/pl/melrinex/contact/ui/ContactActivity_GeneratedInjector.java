/*
 * Declares the hook through which a Hilt component injects fields into a ContactActivity.
 */
package pl.melrinex.contact.ui;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
