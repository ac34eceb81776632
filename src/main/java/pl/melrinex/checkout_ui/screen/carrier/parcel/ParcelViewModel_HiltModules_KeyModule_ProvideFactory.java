/*
 * Exposes KeyModule's true marker as a Dagger Factory, and create returns one shared instance.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel;

import dagger.internal.Factory;

public final class ParcelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParcelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParcelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating that instance until create first reads it, relying on class
   * initialization.
   */
  private static final class InstanceHolder {
    static final ParcelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
