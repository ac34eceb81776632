/*
 * Supplies KeyModule's true flag to Dagger. create returns one shared instance held in
 * InstanceHolder, and get delegates through provide to KeyModule.provide.
 */
package pl.melrinex.message.details.ui;

import dagger.internal.Factory;

public final class MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first touches it, and the JVM initializes it
   * once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
