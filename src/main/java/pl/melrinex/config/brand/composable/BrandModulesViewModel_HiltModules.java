/*
 * Registers BrandModulesViewModel with Hilt's view model lookup through two Dagger modules that
 * use the same lazy class key. BindsModule puts the view model into the map of ViewModel bindings,
 * and KeyModule adds an entry for the same key to the key set.
 */
package pl.melrinex.config.brand.composable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class BrandModulesViewModel_HiltModules {
  private BrandModulesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrandModulesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrandModulesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrandModulesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the lazy class key is what records which view model exists.
      return true;
    }
  }
}
