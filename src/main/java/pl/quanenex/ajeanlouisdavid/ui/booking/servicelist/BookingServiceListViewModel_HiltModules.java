/*
 * Registers BookingServiceListViewModel under its fully qualified class name. KeyModule adds the
 * name to a string set, and BindsModule maps the same name to the view model. The two strings must
 * stay identical for a lookup by key to reach this binding.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingServiceListViewModel_HiltModules {
  // Serves only as a holder for the two modules, and the private constructor blocks any instances.
  private BookingServiceListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.BookingServiceListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.BookingServiceListViewModel")
    public abstract ViewModel binds(BookingServiceListViewModel vm);
  }
}
