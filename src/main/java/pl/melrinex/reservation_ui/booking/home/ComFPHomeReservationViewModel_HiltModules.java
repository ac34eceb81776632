/*
 * Registers ComFPHomeReservationViewModel with Hilt's view model lookup through two Dagger map
 * entries under the same lazy class key. BindsModule maps that key to the view model itself, typed
 * as ViewModel, and KeyModule adds the same key to the Hilt key set with the value true.
 */
package pl.melrinex.reservation_ui.booking.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ComFPHomeReservationViewModel_HiltModules {
  private ComFPHomeReservationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComFPHomeReservationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComFPHomeReservationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComFPHomeReservationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
