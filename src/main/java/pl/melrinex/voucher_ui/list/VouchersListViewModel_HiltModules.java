/*
 * Registers VouchersListViewModel with Hilt's view-model support through two Dagger modules that
 * share one lazy class key. KeyModule adds the key to the key set, and BindsModule adds the
 * instance binding to the ViewModel map.
 */
package pl.melrinex.voucher_ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class VouchersListViewModel_HiltModules {
  private VouchersListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VouchersListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is only a marker; the presence of the key is what counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VouchersListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VouchersListViewModel vm);
  }
}
