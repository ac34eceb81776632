/*
 * Holds two Hilt modules that register TransactionViewModel. KeyModule adds its class key to the
 * key set, and BindsModule binds the instance as a ViewModel into the map under the same lazy
 * class key.
 */
package pl.melrinex.transaction_ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionViewModel_HiltModules {
  private TransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static boolean provide() {

      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionViewModel vm);
  }
}
