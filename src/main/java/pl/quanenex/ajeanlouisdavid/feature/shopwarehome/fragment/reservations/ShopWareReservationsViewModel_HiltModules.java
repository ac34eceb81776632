/*
 * Holds two modules that register ShopWareReservationsViewModel under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * map of ViewModel keyed by the same string.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopWareReservationsViewModel_HiltModules {
  private ShopWareReservationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text is identical to the string KeyModule.provide returns, so the set entry and the
     * map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsViewModel")
    public abstract ViewModel binds(ShopWareReservationsViewModel vm);
  }
}
