/*
 * Registers ShopWareSalonViewModel with Hilt's view model lookup. KeyModule adds its class name to
 * a set of keys, and BindsModule maps that same name to the view model as a ViewModel. The two
 * strings must match exactly, or the lookup will not find the view model.
 */
package pl.melrinex.reservation.salon.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopWareSalonViewModel_HiltModules {
  private ShopWareSalonViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.melrinex.reservation.salon.home.ShopWareSalonViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("pl.melrinex.reservation.salon.home.ShopWareSalonViewModel")
    public abstract ViewModel binds(ShopWareSalonViewModel vm);
  }
}
