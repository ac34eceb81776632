/*
 * Dagger factory for KeyModule's marker entry. Every get returns true through KeyModule.provide,
 * and create hands out one shared instance.
 */
package pl.melrinex.contact.ui.chat;

import dagger.internal.Factory;

public final class ContactChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactChatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create call, which works because the
   * factory holds no state.
   */
  private static final class InstanceHolder {
    static final ContactChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
