/*
 * Registers BookingConfirmationViewModel with Hilt's view model lookup under its fully qualified
 * class name. KeyModule adds that name to a set of string keys, and BindsModule puts the view
 * model into a ViewModel map under the same key, so both strings must stay identical.
 */
package pl.melrinex.reservation.booking.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingConfirmationViewModel_HiltModules {
  private BookingConfirmationViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.melrinex.reservation.booking.confirmation.BookingConfirmationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("pl.melrinex.reservation.booking.confirmation.BookingConfirmationViewModel")
    public abstract ViewModel binds(BookingConfirmationViewModel vm);
  }
}
