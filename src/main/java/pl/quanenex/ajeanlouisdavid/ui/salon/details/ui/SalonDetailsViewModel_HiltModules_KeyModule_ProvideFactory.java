/*
 * Lets Dagger obtain the view model key string from KeyModule through a shared, stateless factory.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, instead of passing
    // null on to the set.
    return Preconditions.checkNotNullFromProvides(SalonDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created when this holder class is first loaded, which happens on the
   * first call to create.
   */
  private static final class InstanceHolder {
    private static final SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
