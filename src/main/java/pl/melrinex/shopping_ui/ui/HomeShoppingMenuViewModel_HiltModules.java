/*
 * Registers HomeShoppingMenuViewModel with Hilt through two Dagger modules. One binds the view
 * model into a class-keyed map of ViewModel, and the other adds its class to Hilt's view model key
 * set.
 */
package pl.melrinex.shopping_ui.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class HomeShoppingMenuViewModel_HiltModules {
  private HomeShoppingMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeShoppingMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeShoppingMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeShoppingMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is the view model class, and true is the value stored against it.
      return true;
    }
  }
}
