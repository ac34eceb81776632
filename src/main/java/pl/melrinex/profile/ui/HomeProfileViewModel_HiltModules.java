/*
 * Registers HomeProfileViewModel with Hilt's view model maps through two Dagger modules keyed by
 * its class. BindsModule adds the view model as a ViewModel to the HiltViewModelMap map, and
 * KeyModule adds a boolean under the same key to the key-set map.
 */
package pl.melrinex.profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class HomeProfileViewModel_HiltModules {
  private HomeProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key matters.
      return true;
    }
  }
}
