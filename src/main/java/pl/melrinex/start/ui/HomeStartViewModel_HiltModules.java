/*
 * Registers HomeStartViewModel with Hilt's view model lookup through two Dagger modules that share
 * one lazy class key. BindsModule maps that key to the injected instance as a ViewModel, and
 * KeyModule records the key as present.
 */
package pl.melrinex.start.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class HomeStartViewModel_HiltModules {
  private HomeStartViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeStartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeStartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeStartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set, so the value is always the constant true.
      return true;
    }
  }
}
