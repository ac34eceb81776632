/*
 * Registers HomeReservationViewModel in Hilt's view-model map through two Dagger modules.
 * KeyModule adds its class key to the key set, and BindsModule maps that key to the view model
 * bound as a ViewModel. The private constructors keep the holder and both modules from being
 * instantiated.
 */
package pl.melrinex.reservation.booking.home.ui;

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
public final class HomeReservationViewModel_HiltModules {
  private HomeReservationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the class key placed in the set carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeReservationViewModel.class)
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
    @LazyClassKey(HomeReservationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeReservationViewModel vm);
  }
}
