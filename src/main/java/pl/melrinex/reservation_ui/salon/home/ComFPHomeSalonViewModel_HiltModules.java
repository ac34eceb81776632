/*
 * Registers ComFPHomeSalonViewModel for Hilt's view model lookup with two Dagger map entries under
 * the same lazy class key. BindsModule binds the concrete view model as a ViewModel, and KeyModule
 * adds the value true for that key to the key set.
 */
package pl.melrinex.reservation_ui.salon.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ComFPHomeSalonViewModel_HiltModules {
  private ComFPHomeSalonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComFPHomeSalonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComFPHomeSalonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComFPHomeSalonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
