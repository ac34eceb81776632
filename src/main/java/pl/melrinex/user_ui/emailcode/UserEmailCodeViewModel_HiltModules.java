/*
 * Registers UserEmailCodeViewModel in Hilt's view model map through two Dagger modules. KeyModule
 * adds a true entry under the class key to the key set, and BindsModule maps the same key to the
 * view model binding as a ViewModel. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package pl.melrinex.user_ui.emailcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class UserEmailCodeViewModel_HiltModules {
  private UserEmailCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserEmailCodeViewModel.class)
    @HiltViewModelMap.KeySet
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
    @LazyClassKey(UserEmailCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserEmailCodeViewModel vm);
  }
}
