/*
 * Registers ValidateViewModel in Hilt's view model map. BindsModule binds the class key to the
 * view model as a ViewModel. KeyModule puts the same key, with the value true, into the key set
 * used to look view models up by class.
 */
package pl.melrinex.login_ui.ui.email.register.step5a_validate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ValidateViewModel_HiltModules {
  private ValidateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ValidateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no meaning of its own; the key's entry in the set is what the
     * lookup relies on.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ValidateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
