/*
 * Registers ReservationDetailsViewModel in Hilt's view-model map through two Dagger modules.
 * KeyModule adds the class key to the key set, and BindsModule maps the same key to the view model
 * bound as a ViewModel. The private constructors keep the holder and both modules from being
 * instantiated.
 */
package pl.melrinex.reservation.booking.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

/**
 * A module that binds the ViewModel to the key.
 */
public final class ReservationDetailsViewModel_HiltModules {
  private ReservationDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the class key entered into the set carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReservationDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationDetailsViewModel vm);
  }
}
