/*
 * Registers SalonDetailsViewModel with Hilt under its fully qualified class name, using two
 * modules whose keys must match exactly.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SalonDetailsViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private SalonDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map of ViewModel bindings, keyed by the string below.
     */
    @Binds
    @IntoMap
    @StringKey("pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsViewModel")
    public abstract ViewModel binds(SalonDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key string to a set of strings. If this string differs from the map key above,
     * the two bindings no longer line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsViewModel";
    }
  }
}
