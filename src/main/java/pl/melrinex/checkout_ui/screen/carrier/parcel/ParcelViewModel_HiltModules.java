/*
 * Registers ParcelViewModel in Hilt's view-model maps under its class key. BindsModule maps that
 * key to the view model, and KeyModule places the same key in a key set.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ParcelViewModel_HiltModules {
  private ParcelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ParcelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ParcelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ParcelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is just a marker; presence of the key in the set is what matters.
      return true;
    }
  }
}
