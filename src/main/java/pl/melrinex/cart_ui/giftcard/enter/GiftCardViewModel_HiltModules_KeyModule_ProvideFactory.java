/*
 * Supplies the Boolean key-set entry for GiftCardViewModel by delegating to KeyModule.provide,
 * which always yields true.
 */
package pl.melrinex.cart_ui.giftcard.enter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same shared instance, since the factory holds no state.
  public static GiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCardViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first use of create, so the JVM creates INSTANCE once,
  // under its class-initialisation lock.
  private static final class InstanceHolder {
    static final GiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
