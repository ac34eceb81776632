/*
 * Adds OrderCheckViewModel to Hilt's view-model maps: BindsModule binds it as a ViewModel under
 * its class key, and KeyModule puts that same key into the key set.
 */
package pl.melrinex.ordercheck_ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class OrderCheckViewModel_HiltModules {
  private OrderCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderCheckViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderCheckViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a fixed marker, and only the presence of the key carries meaning.
      return true;
    }
  }
}
