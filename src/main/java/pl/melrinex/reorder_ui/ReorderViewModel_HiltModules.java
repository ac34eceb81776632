/*
 * Registers ReorderViewModel with Hilt's view model map in two modules. BindsModule maps the
 * ReorderViewModel class key to the injected instance. KeyModule adds the same class key to the
 * key set with a true value.
 */
package pl.melrinex.reorder_ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ReorderViewModel_HiltModules {
  private ReorderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReorderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
