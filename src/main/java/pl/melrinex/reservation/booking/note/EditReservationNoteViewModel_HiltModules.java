/*
 * Registers EditReservationNoteViewModel in Hilt's view model map. BindsModule puts the instance,
 * upcast to ViewModel, into a map keyed by its class, and KeyModule adds the same class key to a
 * separate key set.
 */
package pl.melrinex.reservation.booking.note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class EditReservationNoteViewModel_HiltModules {
  private EditReservationNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules must use the same LazyClassKey so that the key set and the instance map list
     * the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditReservationNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditReservationNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditReservationNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
