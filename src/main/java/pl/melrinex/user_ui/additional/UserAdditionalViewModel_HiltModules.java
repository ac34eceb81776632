/*
 * Registers UserAdditionalViewModel with Hilt's view-model map in two halves. BindsModule maps the
 * class key to the instance, typed as ViewModel. KeyModule puts the same key with the value true
 * into the key set. Both use LazyClassKey, so entries are keyed by the class-name string rather
 * than a loaded Class.
 */
package pl.melrinex.user_ui.additional;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class UserAdditionalViewModel_HiltModules {
  private UserAdditionalViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserAdditionalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserAdditionalViewModel userAdditionalViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserAdditionalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
