/*
 * Registers FavoriteSalonViewModel with Hilt's view-model multibindings. BindsModule puts the
 * instance into a ViewModel map keyed by its class. KeyModule adds the same class key, with the
 * value true, to a separate key set, so the key can be checked without creating the view model.
 */
package pl.melrinex.reservation.salon.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class FavoriteSalonViewModel_HiltModules {
  private FavoriteSalonViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoriteSalonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteSalonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoriteSalonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
