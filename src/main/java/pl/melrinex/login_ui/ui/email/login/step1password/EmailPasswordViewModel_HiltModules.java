/*
 * Registers EmailPasswordViewModel with Hilt's view model maps. BindsModule adds the view model
 * itself to the map keyed by its class, and KeyModule adds a true entry under the same key to the
 * key set, so the two entries must use matching keys. The outer class only groups the two modules
 * and cannot be instantiated.
 */
package pl.melrinex.login_ui.ui.email.login.step1password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class EmailPasswordViewModel_HiltModules {
  private EmailPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailPasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
